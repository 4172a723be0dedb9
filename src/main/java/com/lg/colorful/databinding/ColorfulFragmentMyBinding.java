/*
 * Connects colorful_fragment_my's views to Java: eight views are mapped into fields once, and each
 * binding pass attaches the current handler's listener to the five clickable rows or clears it
 * from all of them. Setting the handler or calling invalidateAll marks dirty bits and requests a
 * pass; executeBindings reads and resets those bits under a lock before touching any view.
 * Instances come from the static inflate and bind methods, and bind first checks the layout tag.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_fragments.Colorful_MyFragment;

/**
 * Binds colorful_fragment_my. The five rows share one click listener that forwards to the
 * fragment's ColorfulMyHandler, which tells them apart by id.
 */
public class ColorfulFragmentMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Found by id alone, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.colorfulMyHeadPortrait, 6);
        sViewsWithIds.put(R.id.colorfulMyNick, 7);
    }
    @NonNull
    public final TextView colorfulMyChangeData;
    @NonNull
    public final TextView colorfulMyCleanCache;
    @NonNull
    public final TextView colorfulMyCustomerOpinion;
    @NonNull
    public final ImageView colorfulMyHeadPortrait;
    @NonNull
    public final TextView colorfulMyNick;
    @NonNull
    public final TextView colorfulMySecurityLock;
    @NonNull
    public final TextView colorfulMySetting;
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    @Nullable
    private Colorful_MyFragment.ColorfulMyHandler mColorfulMyHandler;

    /**
     * One instance for all five rows, created on the first pass with a non-null handler and reused
     * thereafter.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public ColorfulFragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, so nothing can reach onFieldChange.
        super(bindingComponent, root, 0);
        // 8 is one past the highest index, 7, used by colorfulMyNick.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot order is not field order: colorfulMyChangeData is slot 1, colorfulMySecurityLock 2,
        // colorfulMyCleanCache 3, colorfulMyCustomerOpinion 4, colorfulMySetting 5.
        this.colorfulMyChangeData = (TextView) bindings[1];
        // Each tagged view has its tag cleared after mapping; colorfulMyHeadPortrait and
        // colorfulMyNick, found by id, keep theirs.
        this.colorfulMyChangeData.setTag(null);
        this.colorfulMyCleanCache = (TextView) bindings[3];
        this.colorfulMyCleanCache.setTag(null);
        this.colorfulMyCustomerOpinion = (TextView) bindings[4];
        this.colorfulMyCustomerOpinion.setTag(null);
        this.colorfulMyHeadPortrait = (ImageView) bindings[6];
        this.colorfulMyNick = (TextView) bindings[7];
        this.colorfulMySecurityLock = (TextView) bindings[2];
        this.colorfulMySecurityLock.setTag(null);
        this.colorfulMySetting = (TextView) bindings[5];
        this.colorfulMySetting.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass runs and, with no handler yet, leaves all five
        // rows without a listener.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1; both bits lead to the same work in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is colorfulMyHandler in DataBinderMapperImpl's id table.
        if (3 == variableId) {
            setColorfulMyHandler((Colorful_MyFragment.ColorfulMyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 after storing, notifies listeners of property 3 and requests a pass; the rows
     * keep their old listener until that pass.
     */
    public void setColorfulMyHandler(@Nullable Colorful_MyFragment.ColorfulMyHandler ColorfulMyHandler) {
        this.mColorfulMyHandler = ColorfulMyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public Colorful_MyFragment.ColorfulMyHandler getColorfulMyHandler() {
        return mColorfulMyHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed in one synchronized block, so a setter racing this pass
            // cannot have its bit wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_MyFragment.ColorfulMyHandler colorfulMyHandler = mColorfulMyHandler;
        OnClickListenerImpl colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 and handler h, the shared listener is built around h; with flags
        // 0 neither block runs and the rows keep their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, which removes it from all five rows.
                if (colorfulMyHandler != null) {
                    // setValue swaps the handler inside the reused instance, so rows already
                    // holding it forward to the new handler immediately.
                    colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(colorfulMyHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every row gets the same object or null, never a mix.
            this.colorfulMyChangeData.setOnClickListener(colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener);
            this.colorfulMyCleanCache.setOnClickListener(colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener);
            this.colorfulMyCustomerOpinion.setOnClickListener(colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener);
            this.colorfulMySecurityLock.setOnClickListener(colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener);
            this.colorfulMySetting.setOnClickListener(colorfulMyHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ColorfulFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulFragmentMyBinding)DataBindingUtil.<ColorfulFragmentMyBinding>inflate(inflater, R.layout.colorful_fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then routes through bind so the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.colorful_fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulFragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying another layout's marker, or no tag, is refused with a RuntimeException
        // that quotes the tag.
        if (!"layout/colorful_fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulFragmentMyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to ColorfulMyHandler.onViewClick. Attached only after setValue got a
     * non-null handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private Colorful_MyFragment.ColorfulMyHandler value;
        public OnClickListenerImpl setValue(Colorful_MyFragment.ColorfulMyHandler value) {
            // Null in, null out; the call in executeBindings passes only a non-null handler, so
            // there the instance itself comes back.
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }
}
