/*
 * Binds the security-lock layout to a SecurityLockHandler. The constructor reads twenty views from
 * the inflated tree into fields. The setter stores the handler, marks it dirty and asks for a
 * rebind. On the scheduled executeBindings pass, the dirty bits are read and cleared under a lock.
 * One shared OnClickListenerImpl wrapping the handler is then attached to the back area, the
 * delete image and the ten digit keys. The static inflate and bind methods build instances, either
 * from the layout resource or from a view that was already inflated.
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
import com.lg.colorful.colorful_activity.Colorful_SecurityLockActivity;

public class ColorfulActivitySecurityLockBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding are placed by id into slots 13 to 19. The constructor reads
     * slots 0 to 12 as the views whose tags it clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.securityTitle, 13);
        sViewsWithIds.put(R.id.securityPassword_one, 14);
        sViewsWithIds.put(R.id.securityPassword_two, 15);
        sViewsWithIds.put(R.id.securityPassword_three, 16);
        sViewsWithIds.put(R.id.securityPassword_four, 17);
        sViewsWithIds.put(R.id.securityPassword_five, 18);
        sViewsWithIds.put(R.id.securityPassword_six, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout securityBack;
    @NonNull
    public final android.widget.ImageView securityNumDelete;
    @NonNull
    public final android.widget.TextView securityNumEight;
    @NonNull
    public final android.widget.TextView securityNumFive;
    @NonNull
    public final android.widget.TextView securityNumFour;
    @NonNull
    public final android.widget.TextView securityNumNine;
    @NonNull
    public final android.widget.TextView securityNumOne;
    @NonNull
    public final android.widget.TextView securityNumSeven;
    @NonNull
    public final android.widget.TextView securityNumSix;
    @NonNull
    public final android.widget.TextView securityNumThree;
    @NonNull
    public final android.widget.TextView securityNumTwo;
    @NonNull
    public final android.widget.TextView securityNumZero;
    /**
     * The six password views and the title are only plain references found by id. Nothing in this
     * class binds them or gives them listeners.
     */
    @NonNull
    public final View securityPasswordFive;
    @NonNull
    public final View securityPasswordFour;
    @NonNull
    public final View securityPasswordOne;
    @NonNull
    public final View securityPasswordSix;
    @NonNull
    public final View securityPasswordThree;
    @NonNull
    public final View securityPasswordTwo;
    @NonNull
    public final android.widget.TextView securityTitle;
    // variables
    @Nullable
    private Colorful_SecurityLockActivity.SecurityLockHandler mSecurityLockHandler;

    // listeners
    private OnClickListenerImpl mSecurityLockHandlerClickListener;

    // status
    private long mDirtyFlags = -1L;
    public ColorfulActivitySecurityLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 20 covers slots 0 through 19, the highest index in sViewsWithIds. Every index
        // read below must match that map and the layout, so changing the layout means changing
        // these numbers together.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it is mapped. The id-only views further down
        // are not touched this way.
        this.rootLayout.setTag(null);
        this.securityBack = (android.widget.LinearLayout) bindings[1];
        this.securityBack.setTag(null);
        this.securityNumDelete = (android.widget.ImageView) bindings[12];
        this.securityNumDelete.setTag(null);
        this.securityNumEight = (android.widget.TextView) bindings[9];
        this.securityNumEight.setTag(null);
        this.securityNumFive = (android.widget.TextView) bindings[6];
        this.securityNumFive.setTag(null);
        this.securityNumFour = (android.widget.TextView) bindings[5];
        this.securityNumFour.setTag(null);
        this.securityNumNine = (android.widget.TextView) bindings[10];
        this.securityNumNine.setTag(null);
        this.securityNumOne = (android.widget.TextView) bindings[2];
        this.securityNumOne.setTag(null);
        this.securityNumSeven = (android.widget.TextView) bindings[8];
        this.securityNumSeven.setTag(null);
        this.securityNumSix = (android.widget.TextView) bindings[7];
        this.securityNumSix.setTag(null);
        this.securityNumThree = (android.widget.TextView) bindings[4];
        this.securityNumThree.setTag(null);
        this.securityNumTwo = (android.widget.TextView) bindings[3];
        this.securityNumTwo.setTag(null);
        this.securityNumZero = (android.widget.TextView) bindings[11];
        this.securityNumZero.setTag(null);
        this.securityPasswordFive = (View) bindings[18];
        this.securityPasswordFour = (View) bindings[17];
        this.securityPasswordOne = (View) bindings[14];
        this.securityPasswordSix = (View) bindings[19];
        this.securityPasswordThree = (View) bindings[16];
        this.securityPasswordTwo = (View) bindings[15];
        this.securityTitle = (android.widget.TextView) bindings[13];
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // A full invalidation makes sure the first pass runs even if no handler is ever set. In
        // that case every key gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x2 alone already passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and that includes the starting value -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts. Any other id returns false, so the
        // caller learns this layout has no such variable.
        if (12 == variableId) {
            setSecurityLockHandler((Colorful_SecurityLockActivity.SecurityLockHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecurityLockHandler(@Nullable Colorful_SecurityLockActivity.SecurityLockHandler SecurityLockHandler) {
        // The field is written before the dirty bit is set under the lock. A pass that sees bit
        // 0x1 therefore also sees the new handler.
        this.mSecurityLockHandler = SecurityLockHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 12 that setVariable checks.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public Colorful_SecurityLockActivity.SecurityLockHandler getSecurityLockHandler() {
        return mSecurityLockHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colorful_SecurityLockActivity.SecurityLockHandler securityLockHandler = mSecurityLockHandler;

        OnClickListenerImpl securityLockHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the invalidation bit. For example, after
        // setSecurityLockHandler(h) the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler this block is skipped and the local stays null. The calls
                // below then remove click handling from all twelve views.
                if (securityLockHandler != null) {
                    // read securityLockHandler::onViewClick
                    securityLockHandlerOnClickAndroidViewViewOnClickListener = (mSecurityLockHandlerClickListener == null) ? (mSecurityLockHandlerClickListener = new OnClickListenerImpl()) : mSecurityLockHandlerClickListener;
                    // The listener object is created on the first pass that has a handler and is
                    // reused after that. For a non-null handler, setValue points it at that
                    // handler and returns the same instance.
                    securityLockHandlerOnClickAndroidViewViewOnClickListener = securityLockHandlerOnClickAndroidViewViewOnClickListener.setValue(securityLockHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All twelve clickable views share one listener, so each click reaches onViewClick
            // with the clicked view as its only argument.
            this.securityBack.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumDelete.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumEight.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumFive.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumFour.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumNine.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumOne.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumSeven.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumSix.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumThree.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumTwo.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
            this.securityNumZero.setOnClickListener(securityLockHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ColorfulActivitySecurityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivitySecurityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns the binding it builds for it,
        // which is cast to this type.
        return (ColorfulActivitySecurityLockBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.colorful_activity_security_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivitySecurityLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivitySecurityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(R.layout.colorful_activity_security_lock, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivitySecurityLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivitySecurityLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. Any other tag,
        // including null, throws with the tag in the message, so a view from another layout is
        // never read with this slot map.
        if (!"layout/colorful_activity_security_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulActivitySecurityLockBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_SecurityLockActivity.SecurityLockHandler value;
        public OnClickListenerImpl setValue(Colorful_SecurityLockActivity.SecurityLockHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller attaches no listener at all in that
            // case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view straight to the handler that the most recent setValue
            // stored.
            this.value.onViewClick(view);
        }
    }
}
