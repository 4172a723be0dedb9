/*
 * Binds the change-data activity layout to a ChangeDataHandler. changeBack, changeConfirmBtn and
 * changeHeadPortrait share one click listener that forwards to onViewClick. changeNameEdit gets an
 * after-text-changed callback that forwards to onAfterTextChanged. The state and title text views
 * are only looked up by id. setChangeHandler and invalidateAll mark mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock before rebuilding the
 * listeners from the current handler.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_ChangeDataActivity;

public class ColorfulActivityChangeDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // state and title take slots 5 and 6 by id and are the only views whose tags the
        // constructor does not clear.
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    @NonNull
    public final LinearLayout changeBack;
    @NonNull
    public final TextView changeConfirmBtn;
    @NonNull
    public final ImageView changeHeadPortrait;
    @NonNull
    public final EditText changeNameEdit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;

    // variables
    @Nullable
    private Colorful_ChangeDataActivity.ChangeDataHandler mChangeHandler;

    /**
     * Made on the first rebind that has a handler, then reused, with setValue swapping in the
     * current handler each time.
     */
    private AfterTextChangedImpl mAfterTextChangedListener;
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * mapBindings returns 7 slots, 0 to 6, and slot 0 is the root LinearLayout. Slots 1 to 4 are
     * the bound views and have their tags cleared. Slots 5 and 6 come from sViewsWithIds.
     * invalidateAll last queues the first executeBindings.
     */
    public ColorfulActivityChangeDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.changeBack = (LinearLayout) bindings[1];
        this.changeBack.setTag(null);
        this.changeConfirmBtn = (TextView) bindings[4];
        this.changeConfirmBtn.setTag(null);
        this.changeHeadPortrait = (ImageView) bindings[2];
        this.changeHeadPortrait.setTag(null);
        this.changeNameEdit = (EditText) bindings[3];
        this.changeNameEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.state = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the starting -1 turns into 0x2. Since 0x2 & 0x3 is
                // nonzero, the next pass redoes all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled, and every other id leaves the binding as is and
        // returns false. A wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setChangeHandler((Colorful_ChangeDataActivity.ChangeDataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler field is written first, then bit 0x1 is set under the lock. For example, flags 0
     * become 0x1, which passes the 0x3 test, so requestRebind leads to a pass that reads this
     * handler.
     */
    public void setChangeHandler(@Nullable Colorful_ChangeDataActivity.ChangeDataHandler ChangeHandler) {
        this.mChangeHandler = ChangeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks with id 2, matching the id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Colorful_ChangeDataActivity.ChangeDataHandler getChangeHandler() {
        return mChangeHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set by a concurrent
            // setChangeHandler are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the handler, so the three click targets and the text callback in this pass
        // agree.
        Colorful_ChangeDataActivity.ChangeDataHandler changeHandler = mChangeHandler;
        OnClickListenerImpl changeHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll = null;
        AfterTextChangedImpl changeHandlerOnAfterTextChangedAndroidTextEditableAndroidDatabindingCollectionsReplaceAll = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null handler both locals stay null. setValue also maps a null handler to a
                // null result, so neither listener ever holds a null target while installed.
                if (changeHandler != null) {
                    changeHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(changeHandler));
                    changeHandlerOnAfterTextChangedAndroidTextEditableAndroidDatabindingCollectionsReplaceAll = (((mAfterTextChangedListener == null) ? (mAfterTextChangedListener = new AfterTextChangedImpl()) : mAfterTextChangedListener).setValue(changeHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the three views gets the same listener, or null, which removes an earlier
            // one.
            this.changeBack.setOnClickListener(changeHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.changeConfirmBtn.setOnClickListener(changeHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            this.changeHeadPortrait.setOnClickListener(changeHandlerOnViewClickAndroidViewViewAndroidDatabindingCollectionsReplaceAll);
            // Only afterTextChanged is wired. The before and on-change callbacks and the
            // InverseBindingListener are null, so changeNameEdit text is not written back to any
            // variable.
            TextViewBindingAdapter.setTextWatcher(this.changeNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, changeHandlerOnAfterTextChangedAndroidTextEditableAndroidDatabindingCollectionsReplaceAll, (InverseBindingListener)null);
        }
    }

    @NonNull
    public static ColorfulActivityChangeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityChangeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates colorful_activity_change_data and attaches it to root only when
        // attachToRoot is true.
        return (ColorfulActivityChangeDataBinding)DataBindingUtil.<ColorfulActivityChangeDataBinding>inflate(inflater, R.layout.colorful_activity_change_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityChangeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so layout params from a container are not applied,
        // then validates the result through bind.
        return bind(inflater.inflate(R.layout.colorful_activity_change_data, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityChangeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityChangeDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking the expected root tag, or with no tag at all, is refused with a
        // RuntimeException.
        if (!"layout/colorful_activity_change_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivityChangeDataBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
/**
 * Shared by the three clickable views, and onViewClick receives the View that was clicked.
 */
public static class OnClickListenerImpl implements View.OnClickListener{
        private Colorful_ChangeDataActivity.ChangeDataHandler value;
        public OnClickListenerImpl setValue(Colorful_ChangeDataActivity.ChangeDataHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onViewClick(view);
        }
    }public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private Colorful_ChangeDataActivity.ChangeDataHandler value;
        /**
         * Returning null for a null handler keeps setTextWatcher from receiving a callback that
         * would call through a null target.
         */
        public AfterTextChangedImpl setValue(Colorful_ChangeDataActivity.ChangeDataHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onAfterTextChanged(editable);
        }
    }
}
