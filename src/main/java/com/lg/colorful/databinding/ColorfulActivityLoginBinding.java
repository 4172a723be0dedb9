/*
 * Connects the login screen's layout to one handler object. The handler's onViewClick is attached
 * to the code button and the two agreement links, and its onAfterTextChanged watches the phone
 * number field. setLoginHandler or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then attaches or
 * removes the listeners. Two cached nested listener objects hold the current handler and forward
 * events to it, and the static inflate and bind methods create an instance from the layout or an
 * inflated root.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_LoginActivity;

@SuppressWarnings("unchecked")
public class ColorfulActivityLoginBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view here is found through a binding tag rather than by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final android.widget.TextView loginGetCodeBtn;
  @NonNull
  public final android.widget.EditText loginPhoneNumber;
  @NonNull
  public final android.widget.TextView loginPrivacyAgreement;
  @NonNull
  public final android.widget.TextView loginUseAgreement;
  @Nullable
  private Colorful_LoginActivity.LoginHandler mLoginHandler;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private com.lg.colorful.databinding.ColorfulActivityLoginBinding.OnClickListenerImpl mLoginHandlerOnViewClickAndroidViewViewOnClickListener;
  private com.lg.colorful.databinding.ColorfulActivityLoginBinding.AfterTextChangedImpl mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

  // General variables.
  private long mDirtyFlags = -1L;

  public ColorfulActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: 0 is the root LinearLayout, 1 the phone field, 2 the code button, and 3 and 4
    // the agreement links.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.loginGetCodeBtn = (android.widget.TextView) bindings[2];
    // Each view's binding tag is cleared once the view is stored, so getTag on it returns null
    // afterwards.
    this.loginGetCodeBtn.setTag(null);
    this.loginPhoneNumber = (android.widget.EditText) bindings[1];
    this.loginPhoneNumber.setTag(null);
    this.loginPrivacyAgreement = (android.widget.TextView) bindings[4];
    this.loginPrivacyAgreement.setTag(null);
    this.loginUseAgreement = (android.widget.TextView) bindings[3];
    this.loginUseAgreement.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the listeners match the current handler, including a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites a pending 0x1, which loses nothing because executeBindings masks with 0x3 and
        // either bit leads to the same work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction, when the flags start at -1L, until the first
        // executeBindings, and again after each setter or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the id of the loginHandler variable
    if (8 == variableId) {
      // Any other id returns false and leaves the handler unchanged; an object of the wrong type
      // under id 8 makes the cast throw ClassCastException.
      setLoginHandler((Colorful_LoginActivity.LoginHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoginHandler(@Nullable Colorful_LoginActivity.LoginHandler LoginHandler) {
    // The handler is stored before the dirty bit is set and the rebind requested, so the pass that
    // consumes 0x1 reads it.
    this.mLoginHandler = LoginHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding that variable 8 changed.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public Colorful_LoginActivity.LoginHandler getLoginHandler() {
    return mLoginHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; bits that a setter sets while the pass runs stay for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lg.colorful.colorful_activity.Colorful_LoginActivity.LoginHandler loginHandler = mLoginHandler;
    com.lg.colorful.databinding.ColorfulActivityLoginBinding.OnClickListenerImpl loginHandlerOnViewClickAndroidViewViewOnClickListener = null;
    com.lg.colorful.databinding.ColorfulActivityLoginBinding.AfterTextChangedImpl loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

    // Example: after setLoginHandler alone the snapshot is 0x1 and 0x1 & 0x3 = 1, so the listeners
    // are rebuilt; a snapshot of 0 skips both blocks.
    if ((dirtyFlags & 0x3L) != 0) {



        // For a null handler both locals stay null, so the block below removes the listeners from
        // the views.
        if (loginHandler != null) {
            // read loginHandler::onViewClick
            loginHandlerOnViewClickAndroidViewViewOnClickListener = (((mLoginHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnViewClickAndroidViewViewOnClickListener).setValue(loginHandler));
            // read loginHandler::onAfterTextChanged
            loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(loginHandler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // One listener instance serves the three clickable views; the handler gets the clicked
        // view as its argument.
        this.loginGetCodeBtn.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
        // Only afterTextChanged is forwarded from the phone field, and the adapter replaces the
        // watcher it installed before instead of adding another.
        TextViewBindingAdapter.setTextWatcher(this.loginPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (InverseBindingListener)null);
        this.loginPrivacyAgreement.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
        this.loginUseAgreement.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
    }
  }

  @NonNull
  public static ColorfulActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the login layout and builds the binding; the cast holds because the
    // layout id belongs to this class.
    return (ColorfulActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.colorful_activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ColorfulActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then relies on bind for the tag check.
    return bind(inflater.inflate(R.layout.colorful_activity_login, null, false), bindingComponent);
  }

  @NonNull
  public static ColorfulActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any root whose tag is not this layout's, including a null tag, and names the tag
    // found in the exception message.
    if (!"layout/colorful_activity_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ColorfulActivityLoginBinding(bindingComponent, view);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private Colorful_LoginActivity.LoginHandler value;
    public OnClickListenerImpl setValue(Colorful_LoginActivity.LoginHandler value) {
        this.value = value;
        // A null handler yields null, meaning no listener is attached; otherwise the method
        // returns this cached object with the handler updated.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls onViewClick on the handler stored by the last setValue.
        this.value.onViewClick(arg0); 
    }
  }
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
    private Colorful_LoginActivity.LoginHandler value;
    public AfterTextChangedImpl setValue(Colorful_LoginActivity.LoginHandler value) {
        this.value = value;
        // Same rule as the click stub: null in gives null out, otherwise this object.
        return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        // Hands the phone field's Editable to the current handler.
        this.value.onAfterTextChanged(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): loginHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
