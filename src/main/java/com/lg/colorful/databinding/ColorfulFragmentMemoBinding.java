/*
 * Connects colorful_fragment_memo's views to Java: views are mapped into fields once, and each
 * binding pass sets or clears the check-in button's click listener from the current handler. A
 * setter or invalidateAll marks dirty bits and asks for a pass; executeBindings takes the bits
 * under a lock, builds or reuses a single listener and applies it. The static inflate and bind
 * methods build it, with bind checking the layout tag.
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
import com.lg.colorful.colorful_fragments.Colorful_MemoFragment;

/**
 * Binds colorful_fragment_memo. Clicks on the check-in button go to the fragment's MemoHandler.
 */
public class ColorfulFragmentMemoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Found by id alone, after the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.memoHeadPortrait, 2);
        sViewsWithIds.put(R.id.memoNick, 3);
        sViewsWithIds.put(R.id.memoRcV, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView memoHeadPortrait;
    @NonNull
    public final TextView memoNick;
    @NonNull
    public final RecyclerView memoRcV;
    @NonNull
    public final TextView memoSignatureBtn;

    // variables
    @Nullable
    private Colorful_MemoFragment.MemoHandler mMemoHandler;

    /**
     * Made on the first pass that sees a handler and kept for the life of the binding.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public ColorfulFragmentMemoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, which leaves onFieldChange with nothing to
        // report.
        super(bindingComponent, root, 0);
        // The array has 5 slots, indices 0 to 4, matching the highest slot given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memoHeadPortrait = (ImageView) bindings[2];
        this.memoNick = (TextView) bindings[3];
        this.memoRcV = (RecyclerView) bindings[4];
        this.memoSignatureBtn = (TextView) bindings[1];
        // Only the two tagged views have their tags cleared; the three id-only views are left as
        // they are.
        this.memoSignatureBtn.setTag(null);
        setRootTag(root);
        // Forces a first pass via bit 0x2, which with no handler yet sets a null listener on the
        // button.
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with 0x2 and requests a pass.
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
        // 9 is memoHandler in DataBinderMapperImpl's id table.
        if (9 == variableId) {
            setMemoHandler((Colorful_MemoFragment.MemoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not touch the button: it stores the handler, sets bit 0x1, fires a change for id 9 and
     * lets the next pass rebuild the listener.
     */
    public void setMemoHandler(@Nullable Colorful_MemoFragment.MemoHandler MemoHandler) {
        this.mMemoHandler = MemoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Colorful_MemoFragment.MemoHandler getMemoHandler() {
        return mMemoHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a handler set mid-pass
            // leaves its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_MemoFragment.MemoHandler memoHandler = mMemoHandler;
        OnClickListenerImpl memoHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so a pass runs even when
        // the handler itself did not change.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a handler the listener stays null and the button has none.
                if (memoHandler != null) {
                    // The shared instance gets the new handler through setValue, which returns the
                    // instance itself because the handler is non-null here.
                    memoHandlerOnViewClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(memoHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.memoSignatureBtn.setOnClickListener(memoHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ColorfulFragmentMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulFragmentMemoBinding)DataBindingUtil.<ColorfulFragmentMemoBinding>inflate(inflater, R.layout.colorful_fragment_memo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulFragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and handing off to bind means the tag check runs on this path
        // as well.
        return bind(inflater.inflate(R.layout.colorful_fragment_memo, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulFragmentMemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulFragmentMemoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, quoting the tag it found.
        if (!"layout/colorful_fragment_memo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulFragmentMemoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to MemoHandler.onViewClick. Attached only after setValue got a non-null handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private Colorful_MemoFragment.MemoHandler value;
        public OnClickListenerImpl setValue(Colorful_MemoFragment.MemoHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }
}
