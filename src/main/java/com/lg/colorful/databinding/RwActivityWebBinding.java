/*
 * Binds rw_activity_web to an optional WebHandler. setWebHandler stores the handler, marks bit 0x1
 * and requests a pass; executeBindings then gives webBack a click listener that forwards to the
 * handler, or removes it. Four slots are mapped: the root and webBack through binding tags, and
 * the progress bar and WebView by id. Dirty flags are read and cleared under the object's lock,
 * while the handler itself is read outside it. One OnClickListenerImpl is made and then reused,
 * with each pass swapping the handler inside it.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.RW_WebViewActivity;

/**
 * Binds rw_activity_web. Clicks on webBack go to the WebHandler, which closes the screen.
 */
public class RwActivityWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Found by id alone, after the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageView webBack;
    @NonNull
    public final WebView webView;

    // variables
    @Nullable
    private RW_WebViewActivity.WebHandler mWebHandler;

    /**
     * Created on the first pass that has a handler and kept afterwards; later passes only replace
     * the handler it holds.
     */
    private OnClickListenerImpl mClickListener;
    // bit 0x1: handler changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1;

    /**
     * The root and webBack had binding tags, which are cleared after mapping; progress and webView
     * were found by id and keep their tags. invalidateAll then schedules the first pass with bit
     * 0x2.
     */
    public RwActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.webBack = (ImageView) bindings[1];
        this.webBack.setTag(null);
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both fall under the 0x3 mask,
     * so the next pass still rebinds the handler.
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

    /**
     * Any other id returns false, so the caller can tell this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is webHandler in DataBinderMapperImpl's id table.
        if (15 == variableId) {
            // A value that is not a WebHandler throws ClassCastException here; null is accepted
            // and clears the handler.
            setWebHandler((RW_WebViewActivity.WebHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then ORs bit 0x1 under the lock so a pending full rebind is kept,
     * notifies listeners of property 15 and schedules a pass.
     */
    public void setWebHandler(@Nullable RW_WebViewActivity.WebHandler WebHandler) {
        this.mWebHandler = WebHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public RW_WebViewActivity.WebHandler getWebHandler() {
        return mWebHandler;
    }

    /**
     * Worked case: after construction the flags are 0x2 and no handler is set, so webBack gets a
     * null listener; after setWebHandler(h) the flags are 0x1 and webBack gets the shared listener
     * holding h.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RW_WebViewActivity.WebHandler webHandler = mWebHandler;
        OnClickListenerImpl webHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a handler the listener stays null and the back button has none.
                if (webHandler != null) {
                    // setValue returns the listener itself for a non-null handler, so the same
                    // instance is attached pass after pass.
                    webHandlerOnViewClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(webHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes a listener that an earlier pass attached, once the handler
            // has been set to null.
            this.webBack.setOnClickListener(webHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static RwActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RwActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RwActivityWebBinding)DataBindingUtil.<RwActivityWebBinding>inflate(inflater, R.layout.rw_activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RwActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RwActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rw_activity_web, null, false), bindingComponent);
    }
    @NonNull
    public static RwActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RwActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/rw_activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RwActivityWebBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to WebHandler.onViewClick. Attached only after setValue got a non-null handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RW_WebViewActivity.WebHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * detach the listener.
         */
        public OnClickListenerImpl setValue(RW_WebViewActivity.WebHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Uses whatever handler the last setValue stored.
            this.value.onViewClick(view);
        }
    }
}
