/*
 * Connects the one-click login layout's four views to typed fields and routes clicks on the login
 * button and both agreement text views to one LoginHandler. Every view is found through its tag,
 * so no id table is built and the constructor maps a four-slot array. setLoginHandler stores the
 * handler, sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits
 * under the object's lock and sets or clears the shared listener on all three text views. The
 * static inflate and bind methods create instances, and bind checks the root's tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_OneClickLoginActivity;

public class ColorfulActivityOneclickLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every view in this layout is reached by tag rather than by id.
        sViewsWithIds = null;
    }

    /**
     * Value 1 marks a handler change and value 2 a full invalidate; all bits start set until
     * invalidateAll leaves only 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView privacyAgreement;
    @NonNull
    public final TextView useAgreement;
    @Nullable
    private Colorful_OneClickLoginActivity.LoginHandler mLoginHandler;
    /**
     * One listener instance shared by all three clickable views and reused across rebinds.
     */
    private OnClickListenerImpl mLoginHandlerOnClickAndroidViewViewOnClickListener;

    public ColorfulActivityOneclickLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginBtn = (TextView) bindings[1];
        // Each mapped view's tag is cleared after it is stored, as are those of the other views
        // below.
        this.loginBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyAgreement = (TextView) bindings[3];
        this.privacyAgreement.setTag(null);
        this.useAgreement = (TextView) bindings[2];
        this.useAgreement.setTag(null);
        setRootTag(root);
        // Forces a first binding pass; without a handler that pass sets null listeners on the
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setLoginHandler((Colorful_OneClickLoginActivity.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLoginHandler(@Nullable Colorful_OneClickLoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit set.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Colorful_OneClickLoginActivity.LoginHandler getLoginHandler() {
        return mLoginHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock so a concurrent setLoginHandler is picked up by a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lg.colorful.colorful_activity.Colorful_OneClickLoginActivity.LoginHandler loginHandler = mLoginHandler;
        OnClickListenerImpl loginHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit; for example, flags of 2 after construction give 2 & 3 = 2, so
        // this block runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null handler leaves the local null, which removes the click listener from all
                // three views.
                if (loginHandler != null) {
                    // read loginHandler::onClick
                    if (mLoginHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mLoginHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mLoginHandlerOnClickAndroidViewViewOnClickListener.setValue(loginHandler);
                    loginHandlerOnClickAndroidViewViewOnClickListener = mLoginHandlerOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so the handler must tell them apart by the View
            // it is given.
            this.loginBtn.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
            this.privacyAgreement.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
            this.useAgreement.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ColorfulActivityOneclickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityOneclickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulActivityOneclickLoginBinding)DataBindingUtil.<ColorfulActivityOneclickLoginBinding>inflate(inflater, R.layout.colorful_activity_oneclick_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityOneclickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityOneclickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.colorful_activity_oneclick_login, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityOneclickLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityOneclickLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match layout variant 0 exactly; otherwise a RuntimeException names the tag
        // found.
        if (!"layout/colorful_activity_oneclick_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ColorfulActivityOneclickLoginBinding(bindingComponent, view);
    }
    /**
     * Passes each click to the held LoginHandler's onClick; setValue returns null when given null,
     * and onClick relies on a value being set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_OneClickLoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(Colorful_OneClickLoginActivity.LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
