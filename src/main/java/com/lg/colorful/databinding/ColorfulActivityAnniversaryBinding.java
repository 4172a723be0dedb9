/*
 * Binds the anniversary activity layout to an AnniversaryHandler. Five views, two LinearLayouts
 * and three CardViews, share one click listener that forwards to onViewClick. titleEdit gets an
 * after-text-changed callback that forwards to onAfterTextChanged. The time and event text views
 * are only looked up by id and carry no bindings. setAnniversaryHandler and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the
 * lock before rebuilding both listeners from the current handler.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_AnniversaryActivity;

public class ColorfulActivityAnniversaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // time and event go to slots 7 and 8 by id. The constructor clears tags only on the views
        // in slots 0 to 6.
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.event, 8);
    }
    @NonNull
    public final LinearLayout cancelBtn;
    @NonNull
    public final LinearLayout commitBtn;
    @NonNull
    public final TextView event;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Private and without a getter, yet still bound, because executeBindings gives it the shared
     * click listener.
     */
    @NonNull
    private final CardView titleCard;
    @NonNull
    public final CardView sortLl;
    @NonNull
    public final TextView time;
    @NonNull
    public final CardView timeLl;
    @NonNull
    public final EditText titleEdit;

    // variables
    @Nullable
    private Colorful_AnniversaryActivity.AnniversaryHandler mAnniversaryHandler;

    /**
     * Both listener objects are made on first use in executeBindings and kept afterwards. setValue
     * repoints them at whatever handler is current.
     */
    private AfterTextChangedImpl mAfterTextChangedListener;
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills 9 slots, 0 to 8, and slot 0 is the root LinearLayout. Tags are cleared on
     * slots 0 to 6, while time and event in slots 7 and 8 are found by id and left untouched. The
     * closing invalidateAll schedules the first executeBindings.
     */
    public ColorfulActivityAnniversaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancelBtn = (LinearLayout) bindings[1];
        this.cancelBtn.setTag(null);
        this.commitBtn = (LinearLayout) bindings[2];
        this.commitBtn.setTag(null);
        this.event = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleCard = (CardView) bindings[3];
        this.titleCard.setTag(null);
        this.sortLl = (CardView) bindings[6];
        this.sortLl.setTag(null);
        this.time = (TextView) bindings[7];
        this.timeLl = (CardView) bindings[5];
        this.timeLl.setTag(null);
        this.titleEdit = (EditText) bindings[4];
        this.titleEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2, which still passes the 0x3 mask, so the next
                // pass rebinds the click and text listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, and after any later handler
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and other ids return false. A value of another
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAnniversaryHandler((Colorful_AnniversaryActivity.AnniversaryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 after storing the handler. For example, pending flags 0x2 become 0x3. Both bits
     * feed the same 0x3 test, so one pass covers a pending invalidateAll and a new handler
     * together.
     */
    public void setAnniversaryHandler(@Nullable Colorful_AnniversaryActivity.AnniversaryHandler AnniversaryHandler) {
        this.mAnniversaryHandler = AnniversaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts, for property-change callbacks registered on
        // this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Colorful_AnniversaryActivity.AnniversaryHandler getAnniversaryHandler() {
        return mAnniversaryHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a handler set while this pass
            // runs leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the click listener and the text callback built in this pass target the
        // same handler.
        Colorful_AnniversaryActivity.AnniversaryHandler anniversaryHandler = mAnniversaryHandler;
        OnClickListenerImpl anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll = null;
        AfterTextChangedImpl anniversaryHandlerOnAfterTextChangedAndroidTextEditableAndroidDatabindingCollectionsReplaceAll = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null handler, which leaves both listener locals null. setValue
                // would also turn a null handler into a null listener.
                if (anniversaryHandler != null) {
                    anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(anniversaryHandler));
                    anniversaryHandlerOnAfterTextChangedAndroidTextEditableAndroidDatabindingCollectionsReplaceAll = (((mAfterTextChangedListener == null) ? (mAfterTextChangedListener = new AfterTextChangedImpl()) : mAfterTextChangedListener).setValue(anniversaryHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener or null goes to all five views, so a null handler clears click
            // forwarding on every one of them.
            this.cancelBtn.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.commitBtn.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.titleCard.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.sortLl.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.timeLl.setOnClickListener(anniversaryHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            // Only the after-text callback is supplied. The before and on-change callbacks and the
            // inverse listener are null, so titleEdit has no two-way binding. When the handler is
            // null every argument is null and no handler callback is attached.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, anniversaryHandlerOnAfterTextChangedAndroidTextEditableAndroidDatabindingCollectionsReplaceAll, (InverseBindingListener)null);
        }
    }

    @NonNull
    public static ColorfulActivityAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates colorful_activity_anniversary, attaches it to root only when
        // attachToRoot is true, and returns this binding type.
        return (ColorfulActivityAnniversaryBinding)DataBindingUtil.<ColorfulActivityAnniversaryBinding>inflate(inflater, R.layout.colorful_activity_anniversary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityAnniversaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no container layout params apply, then
        // runs bind's tag check.
        return bind(inflater.inflate(R.layout.colorful_activity_anniversary, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityAnniversaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityAnniversaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from the expected layout tag, including a null tag, causes a
        // RuntimeException instead of a binding.
        if (!"layout/colorful_activity_anniversary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivityAnniversaryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
/**
 * One instance handles clicks for all five views, and the handler receives the clicked View to
 * tell them apart.
 */
public static class OnClickListenerImpl implements View.OnClickListener{
        private Colorful_AnniversaryActivity.AnniversaryHandler value;
        public OnClickListenerImpl setValue(Colorful_AnniversaryActivity.AnniversaryHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private Colorful_AnniversaryActivity.AnniversaryHandler value;
        /**
         * Returns null for a null handler, so setTextWatcher gets no callback instead of one with
         * a null target. The instance is kept in mAfterTextChangedListener and reused.
         */
        public AfterTextChangedImpl setValue(Colorful_AnniversaryActivity.AnniversaryHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onAfterTextChanged(editable);
        }
    }
}
