/*
 * Connects the views of one layout to a single CustomerOpinionHandler, so that clicks on
 * customerOpinionBack and customerOpinionSendBtn, and edits in customerOpinionEdt, reach that
 * handler. The constructor, reached through inflate or bind, maps the views, marks the binding
 * dirty and requests a rebind. setCustomerOpinionHandler stores a handler, sets dirty bit 0x1 and
 * requests another rebind. executeBindings takes and clears the dirty bits under the object's lock
 * and, if either bit is set, attaches reusable listener wrappers to the views, or null listeners
 * when there is no handler.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_CustomerOpinionActivity;

public class ColorfulActivityCustomerOpinionBinding extends ViewDataBinding {
    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // customerOpinionCall has no binding expression, so it is found by resource id into slot 4
        // instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customerOpinionCall, 4);
    }

    // views
    @NonNull
    public final RelativeLayout customerOpinionBack;
    @NonNull
    public final EditText customerOpinionCall;
    @NonNull
    public final EditText customerOpinionEdt;
    @NonNull
    public final TextView customerOpinionSendBtn;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private Colorful_CustomerOpinionActivity.CustomerOpinionHandler mCustomerOpinionHandler;
    // listeners
    private OnClickListenerImpl mCustomerOpinionHandlerOnViewClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mCustomerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * -1L sets every bit, so the object counts as pending until the first executeBindings clears
     * the bits.
     */
    private long mDirtyFlags = -1L;
    public ColorfulActivityCustomerOpinionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: 0 to 3 for tagged views and the root, plus the id-mapped slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.customerOpinionBack = (RelativeLayout) bindings[1];
        // Tagged views have their marker tags cleared once mapped; customerOpinionCall keeps its
        // tag because it was found by id.
        this.customerOpinionBack.setTag(null);
        this.customerOpinionCall = (EditText) bindings[4];
        this.customerOpinionEdt = (EditText) bindings[3];
        this.customerOpinionEdt.setTag(null);
        this.customerOpinionSendBtn = (TextView) bindings[2];
        this.customerOpinionSendBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 5 is accepted; any other id returns false and changes nothing, while a
        // wrong object type for id 5 fails the cast with ClassCastException.
        if (5 == variableId) {
            setCustomerOpinionHandler((Colorful_CustomerOpinionActivity.CustomerOpinionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerOpinionHandler(@Nullable Colorful_CustomerOpinionActivity.CustomerOpinionHandler CustomerOpinionHandler) {
        // The field is written before the dirty bit, so the pass started by requestRebind reads
        // the new handler; null is allowed and detaches the listeners on the next pass.
        this.mCustomerOpinionHandler = CustomerOpinionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 5, then schedules executeBindings to attach listeners
        // for the new handler.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Colorful_CustomerOpinionActivity.CustomerOpinionHandler getCustomerOpinionHandler() {
        return mCustomerOpinionHandler;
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
        Colorful_CustomerOpinionActivity.CustomerOpinionHandler customerOpinionHandler = mCustomerOpinionHandler;
        com.lg.colorful.databinding.ColorfulActivityCustomerOpinionBinding.OnClickListenerImpl customerOpinionHandlerOnViewClickAndroidViewViewOnClickListener = null;
        com.lg.colorful.databinding.ColorfulActivityCustomerOpinionBinding.AfterTextChangedImpl customerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Example: after setCustomerOpinionHandler on a bound object the bits are 0x1, and 0x1 &
        // 0x3 = 1, so this branch runs and fills both locals from the non-null handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper objects are created once and only retargeted by setValue, so
                // repeated rebinds do not allocate new listeners.
                if (customerOpinionHandler != null) {
                    // read customerOpinionHandler::onAfterTextChanged
                    customerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mCustomerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCustomerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mCustomerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(customerOpinionHandler));
                    // read customerOpinionHandler::onViewClick
                    customerOpinionHandlerOnViewClickAndroidViewViewOnClickListener = (((mCustomerOpinionHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mCustomerOpinionHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCustomerOpinionHandlerOnViewClickAndroidViewViewOnClickListener).setValue(customerOpinionHandler));
                }
        }
        // Same mask as above, so listeners are set in exactly the passes that computed them; null
        // locals clear previously attached listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.customerOpinionBack.setOnClickListener(customerOpinionHandlerOnViewClickAndroidViewViewOnClickListener);
            // Installs a watcher that has only the after-change callback on customerOpinionEdt;
            // customerOpinionCall gets no watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerOpinionEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, customerOpinionHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
            this.customerOpinionSendBtn.setOnClickListener(customerOpinionHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_CustomerOpinionActivity.CustomerOpinionHandler value;
        public OnClickListenerImpl setValue(Colorful_CustomerOpinionActivity.CustomerOpinionHandler value) {
            this.value = value;
            // Returns null for a null handler so a caller would attach no listener instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so one handler method can tell the back area from the
            // send button.
            this.value.onViewClick(view); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private Colorful_CustomerOpinionActivity.CustomerOpinionHandler value;
        public AfterTextChangedImpl setValue(Colorful_CustomerOpinionActivity.CustomerOpinionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Hands the edited text to the handler after each change to customerOpinionEdt.
            this.value.onAfterTextChanged(editable); 
        }
    }
    // binding methods 
    @NonNull
    public static ColorfulActivityCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding.
        return (ColorfulActivityCustomerOpinionBinding)DataBindingUtil.<ColorfulActivityCustomerOpinionBinding>inflate(inflater, R.layout.colorful_activity_customer_opinion, root, attachToRoot, component);
    }
    @NonNull
    public static ColorfulActivityCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityCustomerOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.colorful_activity_customer_opinion, null, false), component);
    }
    @NonNull
    public static ColorfulActivityCustomerOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityCustomerOpinionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's marker tag; a view inflated from any other layout, or
        // an untagged one, throws here.
        if (!"layout/colorful_activity_customer_opinion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivityCustomerOpinionBinding(component, view);
    }
}
