/*
 * Connects the net pager layout's views to typed fields and attaches a click callback from a
 * NetPager object to the back view. The constructor maps the view tree into a six-slot array,
 * keeps the views and marks every binding dirty. setNetPager stores the handler, sets a dirty bit
 * and requests a rebind. executeBindings later reads and clears the dirty bits under the object's
 * lock and installs or removes the listener. The static inflate and bind methods are the ways in,
 * and bind refuses a view whose tag is not the layout's expected tag.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_NetPagerActivity;

public class ColorfulActivityNetPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views reached by id; slots 0 and 1 are
     * absent here and are reached through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.netPagerWebView, 4);
        sViewsWithIds.put(R.id.netPagerProgress, 5);
    }

    @NonNull
    public final LinearLayout flHead;
    /**
     * Bit value 1 means the NetPager changed and value 2 means a full invalidate; it starts with
     * every bit set, and the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout netPagerBack;
    @NonNull
    public final ProgressBar netPagerProgress;
    @NonNull
    public final WebView netPagerWebView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Colorful_NetPagerActivity.NetPager mNetPager;
    /**
     * Listener kept across rebinds, so a new object is made only on the first pass with a non-null
     * NetPager.
     */
    private OnClickListenerImpl mNetPagerOnViewClickAndroidViewViewOnClickListener;

    public ColorfulActivityNetPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover indices 0 to 5, the highest being the progress bar's index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flHead = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on tag-mapped views are cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.netPagerBack = (LinearLayout) bindings[1];
        this.netPagerBack.setTag(null);
        this.netPagerProgress = (ProgressBar) bindings[5];
        this.netPagerWebView = (WebView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Makes the first executeBindings pass run even if setNetPager is never called; the back
        // view then gets a null listener.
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
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setNetPager((Colorful_NetPagerActivity.NetPager) variable);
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

    public void setNetPager(@Nullable Colorful_NetPagerActivity.NetPager NetPager) {
        this.mNetPager = NetPager;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so flags 2 become 3 rather than 1.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public Colorful_NetPagerActivity.NetPager getNetPager() {
        return mNetPager;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running meanwhile leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lg.colorful.colorful_activity.Colorful_NetPagerActivity.NetPager netPager = mNetPager;
        OnClickListenerImpl netPagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits: after setNetPager alone the flags are 1, and 1 & 3 = 1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null NetPager the local listener stays null and the back view's click
                // listener is removed below.
                if (netPager != null) {
                    // read netPager::onViewClick
                    if (mNetPagerOnViewClickAndroidViewViewOnClickListener == null) {
                        mNetPagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mNetPagerOnViewClickAndroidViewViewOnClickListener.setValue(netPager);
                    netPagerOnViewClickAndroidViewViewOnClickListener = mNetPagerOnViewClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.netPagerBack.setOnClickListener(netPagerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ColorfulActivityNetPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityNetPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulActivityNetPagerBinding)DataBindingUtil.<ColorfulActivityNetPagerBinding>inflate(inflater, R.layout.colorful_activity_net_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityNetPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityNetPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.colorful_activity_net_pager, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityNetPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityNetPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for layout variant 0; any other tag, including null, throws.
        if (!"layout/colorful_activity_net_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ColorfulActivityNetPagerBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the held NetPager's onViewClick; setValue returns null for a null
     * value, and onClick relies on a value having been set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_NetPagerActivity.NetPager value;
        public OnClickListenerImpl setValue(Colorful_NetPagerActivity.NetPager value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
}
