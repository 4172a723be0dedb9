/*
 * Binds the hall fragment layout to one HallHandler. Four text views share a single click listener
 * that forwards to the handler's onViewClick, while the ViewPager is only exposed as a field.
 * Setting the handler or calling invalidateAll marks mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags under the object's lock and reapplies the
 * listeners. The inflate and bind factories build instances over the color_fragment_hall layout.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_fragments.Colorful_HallFragment;

public class ColorFragmentHallBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts R.id.hallViewPager in slot 5 of the array that mapBindings fills, so the pager is found
     * by its id. sIncludes stays null because no included layouts are mapped.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hallViewPager, 5);
    }
    @NonNull
    public final TextView hallPublish;
    @NonNull
    public final TextView hallTabHot;
    @NonNull
    public final TextView hallTabMy;
    @NonNull
    public final TextView hallTabNew;
    @NonNull
    public final ViewPager hallViewPager;
    @NonNull
    private final RelativeLayout rootLayout;

    // variables
    @Nullable
    private Colorful_HallFragment.HallHandler mHallHandler;

    /**
     * Created lazily in executeBindings and then reused. Each rebind only repoints its target
     * handler instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * Expects root to be the tagged root of color_fragment_hall. mapBindings returns 6 slots, 0 to
     * 5, and slot 0 is the root layout. Tags are cleared on slots 0 to 4 after lookup, while the
     * pager in slot 5 is found by id and left as is. invalidateAll at the end schedules the first
     * executeBindings, so the views are bound even if no handler is ever set.
     */
    public ColorFragmentHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hallPublish = (TextView) bindings[4];
        this.hallPublish.setTag(null);
        this.hallTabHot = (TextView) bindings[2];
        this.hallTabHot.setTag(null);
        this.hallTabMy = (TextView) bindings[3];
        this.hallTabMy.setTag(null);
        this.hallTabNew = (TextView) bindings[1];
        this.hallTabNew.setTag(null);
        this.hallViewPager = (ViewPager) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial -1 becomes 0x2. Since 0x2 & 0x3 is
                // nonzero, the next executeBindings reapplies every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setHallHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and any other id returns false and leaves the binding
        // unchanged. A non-null value that is not a HallHandler makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            setHallHandler((Colorful_HallFragment.HallHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before setting bit 0x1, so the pass started by requestRebind reads the
     * new value. For example, flags 0 become 0x1, and 0x1 & 0x3 is nonzero. The field write itself
     * happens outside the lock.
     */
    public void setHallHandler(@Nullable Colorful_HallFragment.HallHandler HallHandler) {
        this.mHallHandler = HallHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, using the same id 6 that
        // setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Colorful_HallFragment.HallHandler getHallHandler() {
        return mHallHandler;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setHallHandler that runs
        // during this pass sets fresh bits, and a later pass handles them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so all four views get a listener built from the
        // same handler.
        Colorful_HallFragment.HallHandler hallHandler = mHallHandler;
        OnClickListenerImpl hallHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // With a null handler the listener stays null, and setValue also returns null for
                // null. onClick is therefore never installed with a null target.
                if (hallHandler != null) {
                    hallHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(hallHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any earlier listener, so clearing the handler also stops
            // click forwarding on these four views.
            this.hallPublish.setOnClickListener(hallHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.hallTabHot.setOnClickListener(hallHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.hallTabMy.setOnClickListener(hallHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.hallTabNew.setOnClickListener(hallHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
        }
    }

    @NonNull
    public static ColorFragmentHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil, which attaches the inflated view to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorFragmentHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorFragmentHallBinding)DataBindingUtil.<ColorFragmentHallBinding>inflate(inflater, R.layout.color_fragment_hall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorFragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorFragmentHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply. The result then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.color_fragment_hall, null, false), bindingComponent);
    }
    @NonNull
    public static ColorFragmentHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorFragmentHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the root tag with the layout's expected tag. Any other view, including one with
        // a null tag, throws.
        if (!"layout/color_fragment_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorFragmentHallBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
/**
 * One instance serves all four views, and the handler tells them apart by the View passed to
 * onViewClick.
 */
public static class OnClickListenerImpl implements View.OnClickListener{
        private Colorful_HallFragment.HallHandler value;
        public OnClickListenerImpl setValue(Colorful_HallFragment.HallHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }
}
