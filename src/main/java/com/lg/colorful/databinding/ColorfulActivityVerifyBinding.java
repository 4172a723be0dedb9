/*
 * Binds the verification layout to a VerifyHandler. The constructor reads four views from the
 * inflated tree, and the setter stores the handler, sets a dirty bit and requests a rebind. On the
 * next executeBindings pass, one shared click listener wrapping that handler is attached to the
 * back area and the code button. The verification code view is only located by id and gets no
 * listener here. The static inflate and bind methods build instances, and bind checks the root's
 * tag first.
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

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_VerifyActivity;

public class ColorfulActivityVerifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the verification view is found by id, and it goes into slot 3. Slots 1 and 2 are
        // the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.verificationView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.tuo.customview.VerificationCodeView verificationView;
    @NonNull
    public final android.widget.LinearLayout verifyBack;
    @NonNull
    public final android.widget.TextView verifyCodeBtn;
    // variables
    @Nullable
    private Colorful_VerifyActivity.VerifyHandler mVerifyHandler;

    // listeners
    private OnClickListenerImpl mVerifyHandlerClickListener;

    // status
    private long mDirtyFlags = -1L;
    public ColorfulActivityVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, hold the root, the back area, the code button and the verification
        // view. Each index must match sViewsWithIds and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The VerificationCodeView keeps its tag, unlike the bound views around it.
        this.verificationView = (com.tuo.customview.VerificationCodeView) bindings[3];
        this.verifyBack = (android.widget.LinearLayout) bindings[1];
        this.verifyBack.setTag(null);
        this.verifyCodeBtn = (android.widget.TextView) bindings[2];
        this.verifyCodeBtn.setTag(null);
        setRootTag(root);
        // A full invalidation up front makes sure the first pass runs. If no handler has been set,
        // that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and passes the same 0x3 test as the handler bit.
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
        // 13 is the only variable id accepted here. Other ids return false.
        if (13 == variableId) {
            setVerifyHandler((Colorful_VerifyActivity.VerifyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyHandler(@Nullable Colorful_VerifyActivity.VerifyHandler VerifyHandler) {
        this.mVerifyHandler = VerifyHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change, and id 13 matches setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Colorful_VerifyActivity.VerifyHandler getVerifyHandler() {
        return mVerifyHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter running meanwhile
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_VerifyActivity.VerifyHandler verifyHandler = mVerifyHandler;

        OnClickListenerImpl verifyHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, which clears click handling on both
                // views.
                if (verifyHandler != null) {
                    // read verifyHandler::onViewClick
                    verifyHandlerOnClickAndroidViewViewOnClickListener = (mVerifyHandlerClickListener == null) ? (mVerifyHandlerClickListener = new OnClickListenerImpl()) : mVerifyHandlerClickListener;
                    // The single listener instance is reused. setValue points it at the current
                    // non-null handler and returns it.
                    verifyHandlerOnClickAndroidViewViewOnClickListener = verifyHandlerOnClickAndroidViewViewOnClickListener.setValue(verifyHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so onViewClick receives whichever of them was
            // clicked.
            this.verifyBack.setOnClickListener(verifyHandlerOnClickAndroidViewViewOnClickListener);
            this.verifyCodeBtn.setOnClickListener(verifyHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ColorfulActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulActivityVerifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.colorful_activity_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.colorful_activity_verify, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted. Any other tag,
        // including null, throws before a binding is built.
        if (!"layout/colorful_activity_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivityVerifyBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_VerifyActivity.VerifyHandler value;
        public OnClickListenerImpl setValue(Colorful_VerifyActivity.VerifyHandler value) {
            this.value = value;
            // A null handler yields null, so no listener is attached in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler from the most recent setValue.
            this.value.onViewClick(view);
        }
    }
}
