/*
 * Binds the password-verification keypad layout to a VerifyPasswordHandler. The constructor reads
 * nineteen views from the inflated tree into fields. The setter stores the handler, sets a dirty
 * bit and requests a rebind. The next executeBindings pass attaches one shared click listener
 * wrapping that handler to the delete image and the ten digit keys. The title and the six password
 * views are located by id only and get no listener. Instances come from the static inflate and
 * bind methods.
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
import com.lg.colorful.colorful_activity.Colorful_VerifyPasswordActivity;

public class ColorfulActivityVerifyPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.password_one, 13);
        sViewsWithIds.put(R.id.password_two, 14);
        sViewsWithIds.put(R.id.password_three, 15);
        sViewsWithIds.put(R.id.password_four, 16);
        sViewsWithIds.put(R.id.password_five, 17);
        sViewsWithIds.put(R.id.password_six, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.widget.TextView eight;
    @NonNull
    public final android.widget.TextView five;
    @NonNull
    public final android.widget.TextView four;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView nine;
    @NonNull
    public final android.widget.TextView one;
    /**
     * The password views are plain references kept for other code. This class never binds them or
     * gives them listeners.
     */
    @NonNull
    public final View passwordFive;
    @NonNull
    public final View passwordFour;
    @NonNull
    public final View passwordOne;
    @NonNull
    public final View passwordSix;
    @NonNull
    public final View passwordThree;
    @NonNull
    public final View passwordTwo;
    @NonNull
    public final android.widget.TextView seven;
    @NonNull
    public final android.widget.TextView six;
    @NonNull
    public final android.widget.TextView three;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView two;
    @NonNull
    public final android.widget.TextView zero;
    // variables
    @Nullable
    private Colorful_VerifyPasswordActivity.VerifyPasswordHandler mVerifyPasswordHandler;

    // listeners
    private OnClickListenerImpl mVerifyPasswordHandlerClickListener;

    // status
    private long mDirtyFlags = -1L;
    public ColorfulActivityVerifyPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields are assigned in name order, not slot order. Delete is slot 11, the digits one to
        // nine are slots 1 to 9, zero is slot 10 and the root is slot 0, so keep each index paired
        // with its field when editing.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.delete = (android.widget.ImageView) bindings[11];
        this.delete.setTag(null);
        this.eight = (android.widget.TextView) bindings[8];
        this.eight.setTag(null);
        this.five = (android.widget.TextView) bindings[5];
        this.five.setTag(null);
        this.four = (android.widget.TextView) bindings[4];
        this.four.setTag(null);
        // The root comes from slot 0 and has its tag cleared like the other bound views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nine = (android.widget.TextView) bindings[9];
        this.nine.setTag(null);
        this.one = (android.widget.TextView) bindings[1];
        this.one.setTag(null);
        this.passwordFive = (View) bindings[17];
        this.passwordFour = (View) bindings[16];
        this.passwordOne = (View) bindings[13];
        this.passwordSix = (View) bindings[18];
        this.passwordThree = (View) bindings[15];
        this.passwordTwo = (View) bindings[14];
        this.seven = (android.widget.TextView) bindings[7];
        this.seven.setTag(null);
        this.six = (android.widget.TextView) bindings[6];
        this.six.setTag(null);
        this.three = (android.widget.TextView) bindings[3];
        this.three.setTag(null);
        // The title comes from the id map and keeps its tag, while the digit keys around it have
        // theirs cleared.
        this.title = (android.widget.TextView) bindings[12];
        this.two = (android.widget.TextView) bindings[2];
        this.two.setTag(null);
        this.zero = (android.widget.TextView) bindings[10];
        this.zero.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass run even if no handler is ever set. In that
        // case every key gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, since 0x2 alone already passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts. Any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (14 == variableId) {
            setVerifyPasswordHandler((Colorful_VerifyPasswordActivity.VerifyPasswordHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyPasswordHandler(@Nullable Colorful_VerifyPasswordActivity.VerifyPasswordHandler VerifyPasswordHandler) {
        // The handler is stored before the dirty bit is set under the lock, so a pass that sees
        // bit 0x1 also reads the new handler.
        this.mVerifyPasswordHandler = VerifyPasswordHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id 14 is the same one setVariable checks.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public Colorful_VerifyPasswordActivity.VerifyPasswordHandler getVerifyPasswordHandler() {
        return mVerifyPasswordHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were given to the super constructor, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock. A setter running
            // during the pass then re-marks the flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_VerifyPasswordActivity.VerifyPasswordHandler verifyPasswordHandler = mVerifyPasswordHandler;

        OnClickListenerImpl verifyPasswordHandlerOnClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so listeners are
        // reattached even though the handler did not change.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler skips this block and leaves the local null, which removes click
                // handling from all eleven keys below.
                if (verifyPasswordHandler != null) {
                    // read verifyPasswordHandler::onViewClick
                    verifyPasswordHandlerOnClickAndroidViewViewOnClickListener = (mVerifyPasswordHandlerClickListener == null) ? (mVerifyPasswordHandlerClickListener = new OnClickListenerImpl()) : mVerifyPasswordHandlerClickListener;
                    // One listener object is created on the first pass that has a handler and is
                    // reused after that. setValue returns it pointed at the current handler.
                    verifyPasswordHandlerOnClickAndroidViewViewOnClickListener = verifyPasswordHandlerOnClickAndroidViewViewOnClickListener.setValue(verifyPasswordHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Delete and the ten digit keys share one listener, so onViewClick gets the pressed
            // view as its argument.
            this.delete.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.eight.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.five.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.four.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.nine.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.one.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.seven.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.six.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.three.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.two.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
            this.zero.setOnClickListener(verifyPasswordHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ColorfulActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns the binding it builds for it,
        // cast to this type.
        return (ColorfulActivityVerifyPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.colorful_activity_verify_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(R.layout.colorful_activity_verify_password, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityVerifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityVerifyPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted. Any other tag,
        // including null, throws with the tag shown.
        if (!"layout/colorful_activity_verify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivityVerifyPasswordBinding(bindingComponent, view);
    }
    /**
     * Wraps one handler as a click listener. Each binding keeps a single instance and re-targets
     * it on every pass that has a handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_VerifyPasswordActivity.VerifyPasswordHandler value;
        public OnClickListenerImpl setValue(Colorful_VerifyPasswordActivity.VerifyPasswordHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller attaches no listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the pressed key's view to the handler set by the latest setValue.
            this.value.onViewClick(view);
        }
    }
}
