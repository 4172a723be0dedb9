/*
 * Maps the colorful_view_hottest layout to a binding object that exposes only its RecyclerView.
 * With no variables to bind, each pass merely clears the dirty bit, and setVariable takes no
 * action whatever id it receives. It is created through the static inflate and bind methods, which
 * check the layout tag.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lg.colorful.R;

/**
 * Binding for colorful_view_hottest. It binds no variables and only exposes the list.
 */
public class ColorfulViewHottestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is reached only by id and takes slot 1. The root takes slot 0.
        sViewsWithIds.put(R.id.hottestRCV, 1);
    }
    @NonNull
    public final RecyclerView hottestRCV;
    @NonNull
    private final FrameLayout mboundView0;

    // With no variables, bit 0x1 is the only flag and means a full rebind.
    private long mDirtyFlags = -1;

    public ColorfulViewHottestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        // Two slots: 0 for the FrameLayout, 1 for the list found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.hottestRCV = (RecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The FrameLayout's tag is cleared after mapping; the list keeps its own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a pass, which only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or any invalidateAll, until the next executeBindings has run.
     */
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
     * Returns true for any id and any value while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: there are no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing to bind: clearing the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ColorfulViewHottestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns a binding for it, cast to this class.
     */
    @NonNull
    public static ColorfulViewHottestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulViewHottestBinding)DataBindingUtil.<ColorfulViewHottestBinding>inflate(inflater, R.layout.colorful_view_hottest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulViewHottestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulViewHottestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated on its own and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.colorful_view_hottest, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulViewHottestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulViewHottestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root throws a RuntimeException quoting the tag found,
        // e.g. "view tag isn't correct on view:null" for an untagged view.
        if (!"layout/colorful_view_hottest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorfulViewHottestBinding(bindingComponent, view);
    }
}
