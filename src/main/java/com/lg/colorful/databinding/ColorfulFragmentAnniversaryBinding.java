/*
 * Connects colorful_fragment_anniversary's views to Java: it maps them into fields once, then
 * pushes the current handler into the click listeners whenever a pass of executeBindings runs.
 * Setting the handler marks a dirty bit and asks for a rebind; the next pass reads and clears the
 * bits under a lock and attaches or removes one shared listener instance. The static inflate and
 * bind methods create it, and bind checks the layout tag first.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_fragments.Colorful_AnniversaryFragment;

/**
 * Binds colorful_fragment_anniversary. The top "+" and the empty-state add button share one click
 * listener that forwards to the fragment's AnniversaryHandler.
 */
public class ColorfulFragmentAnniversaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Found by id alone, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.anniversaryRCV, 3);
        sViewsWithIds.put(R.id.noAnniversaryLl, 4);
    }
    @NonNull
    public final TextView addAnniversary;
    @NonNull
    public final RecyclerView anniversaryRCV;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout noAnniversaryLl;
    @NonNull
    public final ImageView topAddAnniversary;

    // variables
    @Nullable
    private Colorful_AnniversaryFragment.AnniversaryHandler mAnniversaryHandler;

    /**
     * Created lazily on the first pass with a non-null handler and reused afterwards, so both
     * buttons hold the same instance.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public ColorfulFragmentAnniversaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 5 is the array size, one past the highest slot index, 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addAnniversary = (TextView) bindings[2];
        this.addAnniversary.setTag(null);
        this.anniversaryRCV = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noAnniversaryLl = (LinearLayout) bindings[4];
        this.topAddAnniversary = (ImageView) bindings[1];
        this.topAddAnniversary.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if no handler is ever set; with no
        // handler, that pass clears both listeners.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2 rather than OR-ing, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 1 so the caller knows the variable was not taken; a value of
     * the wrong type at id 1 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is anniversaryHandler, the same id as the activity's, with the fragment's handler type.
        if (1 == variableId) {
            setAnniversaryHandler((Colorful_AnniversaryFragment.AnniversaryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x1 under the lock, notifies observers of id 1 and schedules a
     * pass; the listeners change only when that pass runs, not here.
     */
    public void setAnniversaryHandler(@Nullable Colorful_AnniversaryFragment.AnniversaryHandler AnniversaryHandler) {
        this.mAnniversaryHandler = AnniversaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Colorful_AnniversaryFragment.AnniversaryHandler getAnniversaryHandler() {
        return mAnniversaryHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_AnniversaryFragment.AnniversaryHandler anniversaryHandler = mAnniversaryHandler;
        OnClickListenerImpl anniversaryHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after setAnniversaryHandler(h) the bits are 0x1, 0x1 & 0x3 is nonzero, and the
        // listener is built around h; with bits 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, which removes it from both buttons.
                if (anniversaryHandler != null) {
                    // setValue on the reused instance swaps its handler, so a view still holding
                    // this listener forwards to the new handler at once.
                    anniversaryHandlerOnViewClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(anniversaryHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addAnniversary.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewOnClickListener);
            this.topAddAnniversary.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ColorfulFragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulFragmentAnniversaryBinding)DataBindingUtil.<ColorfulFragmentAnniversaryBinding>inflate(inflater, R.layout.colorful_fragment_anniversary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulFragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies on this path
        // too.
        return bind(inflater.inflate(R.layout.colorful_fragment_anniversary, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulFragmentAnniversaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentAnniversaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, fails this check; e.g. a null tag
        // gives "view tag isn't correct on view:null".
        if (!"layout/colorful_fragment_anniversary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulFragmentAnniversaryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to AnniversaryHandler.onViewClick. Attached only after setValue got a
     * non-null handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private Colorful_AnniversaryFragment.AnniversaryHandler value;
        /**
         * Returns itself only for a non-null handler, so a null value never yields an attachable
         * listener.
         */
        public OnClickListenerImpl setValue(Colorful_AnniversaryFragment.AnniversaryHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }
}
