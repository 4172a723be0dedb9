/*
 * Connects the views of one layout to a single CompleteInfoHandler, so that clicks on changeBack,
 * changeConfirmBtn and changeHeadPortrait, and edits in changeNameEdit, reach that handler. The
 * constructor, reached through inflate or bind, maps the views, marks the binding dirty and
 * requests a rebind. setCompleteHandler stores a handler, sets dirty bit 0x1 and requests another
 * rebind. executeBindings takes and clears the dirty bits under the object's lock and, if either
 * bit is set, attaches reusable listener wrappers to the views, or null listeners when there is no
 * handler.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_CompleteInfoActivity;

public class ColorfulActivityCompleteInfoBinding extends ViewDataBinding {
    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // state and title have no binding expressions, so they are found by resource id into slots
        // 5 and 6 instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    // views
    @NonNull
    public final LinearLayout changeBack;
    @NonNull
    public final TextView changeConfirmBtn;
    @NonNull
    public final ImageView changeHeadPortrait;
    @NonNull
    public final EditText changeNameEdit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private Colorful_CompleteInfoActivity.CompleteInfoHandler mCompleteHandler;
    // listeners
    private OnClickListenerImpl mCompleteHandlerOnViewClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mCompleteHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * -1L sets every bit, so the object counts as pending until the first executeBindings clears
     * the bits.
     */
    private long mDirtyFlags = -1L;
    public ColorfulActivityCompleteInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: 0 to 4 for tagged views and the root, plus the two id-mapped slots
        // 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.changeBack = (LinearLayout) bindings[1];
        // Tagged views have their marker tags cleared once mapped; state and title are not cleared
        // because they were found by id.
        this.changeBack.setTag(null);
        this.changeConfirmBtn = (TextView) bindings[4];
        this.changeConfirmBtn.setTag(null);
        this.changeHeadPortrait = (ImageView) bindings[2];
        this.changeHeadPortrait.setTag(null);
        this.changeNameEdit = (EditText) bindings[3];
        this.changeNameEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state = (TextView) bindings[5];
        this.title = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces the initial -1L; bit 0x2 falls inside executeBindings'
            // 0x3 mask, so a rebind runs even before any handler is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, including the initial -1L before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing, while a
        // wrong object type for id 4 fails the cast with ClassCastException.
        if (4 == variableId) {
            setCompleteHandler((Colorful_CompleteInfoActivity.CompleteInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompleteHandler(@Nullable Colorful_CompleteInfoActivity.CompleteInfoHandler CompleteHandler) {
        // The field is written before the dirty bit, so the pass started by requestRebind reads
        // the new handler; null is allowed and detaches the listeners on the next pass.
        this.mCompleteHandler = CompleteHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 4, then schedules executeBindings to attach listeners
        // for the new handler.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public Colorful_CompleteInfoActivity.CompleteInfoHandler getCompleteHandler() {
        return mCompleteHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_CompleteInfoActivity.CompleteInfoHandler completeHandler = mCompleteHandler;
        com.lg.colorful.databinding.ColorfulActivityCompleteInfoBinding.OnClickListenerImpl completeHandlerOnViewClickAndroidViewViewOnClickListener = null;
        com.lg.colorful.databinding.ColorfulActivityCompleteInfoBinding.AfterTextChangedImpl completeHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs; with no handler yet, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper objects are created once and only retargeted by setValue, so
                // repeated rebinds do not allocate new listeners.
                if (completeHandler != null) {
                    // read completeHandler::onAfterTextChanged
                    completeHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mCompleteHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCompleteHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mCompleteHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(completeHandler));
                    // read completeHandler::onViewClick
                    completeHandlerOnViewClickAndroidViewViewOnClickListener = (((mCompleteHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mCompleteHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCompleteHandlerOnViewClickAndroidViewViewOnClickListener).setValue(completeHandler));
                }
        }
        // Same mask as above, so listeners are set in exactly the passes that computed them; null
        // locals clear previously attached listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.changeBack.setOnClickListener(completeHandlerOnViewClickAndroidViewViewOnClickListener);
            this.changeConfirmBtn.setOnClickListener(completeHandlerOnViewClickAndroidViewViewOnClickListener);
            this.changeHeadPortrait.setOnClickListener(completeHandlerOnViewClickAndroidViewViewOnClickListener);
            // Installs a watcher that has only the after-change callback; the before-change,
            // on-change and inverse-binding slots are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changeNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, completeHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_CompleteInfoActivity.CompleteInfoHandler value;
        public OnClickListenerImpl setValue(Colorful_CompleteInfoActivity.CompleteInfoHandler value) {
            this.value = value;
            // Returns null for a null handler so a caller would attach no listener instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so one handler method can tell the three clickable views
            // apart.
            this.value.onViewClick(view); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private Colorful_CompleteInfoActivity.CompleteInfoHandler value;
        public AfterTextChangedImpl setValue(Colorful_CompleteInfoActivity.CompleteInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Hands the edited text to the handler after each change to changeNameEdit.
            this.value.onAfterTextChanged(editable); 
        }
    }
    // binding methods 
    @NonNull
    public static ColorfulActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding.
        return (ColorfulActivityCompleteInfoBinding)DataBindingUtil.<ColorfulActivityCompleteInfoBinding>inflate(inflater, R.layout.colorful_activity_complete_info, root, attachToRoot, component);
    }
    @NonNull
    public static ColorfulActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.colorful_activity_complete_info, null, false), component);
    }
    @NonNull
    public static ColorfulActivityCompleteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityCompleteInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's marker tag; a view inflated from any other layout, or
        // an untagged one, throws here.
        if (!"layout/colorful_activity_complete_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivityCompleteInfoBinding(component, view);
    }
}
