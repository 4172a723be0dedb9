/*
 * Holds the main screen's layout and exposes its navigation bar as a field; the layout binds no
 * variables or expressions. The constructor looks up the two views once and requests a pass.
 * executeBindings only clears mDirtyFlags, so the flag just records whether a pass is pending. The
 * static inflate and bind methods create an instance from the layout or from an inflated root
 * whose tag matches this layout.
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

import com.lg.colorful.R;

@SuppressWarnings("unchecked")
public class ColorfulActivityMainBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lets mapBindings find the navigation bar by its id and put it in slot 1; slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mNavigationBar, 1);
  }

  @NonNull
  public final com.next.easynavigation.view.EasyNavigationBar mNavigationBar;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // General variables.
  private long mDirtyFlags = -1L;

  public ColorfulActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mNavigationBar = (com.next.easynavigation.view.EasyNavigationBar) bindings[1];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carried a binding tag, so only the root has its tag cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because a pending pass is the only state to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags start at -1L, so this is true until the first executeBindings and again after
        // each invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // There is nothing to bind, so clearing the flags under the lock is the whole pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ColorfulActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ColorfulActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.colorful_activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ColorfulActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then checks the root tag through bind.
    return bind(inflater.inflate(R.layout.colorful_activity_main, null, false), bindingComponent);
  }

  @NonNull
  public static ColorfulActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag, including one whose tag is null, makes bind throw instead
    // of building a binding.
    if (!"layout/colorful_activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ColorfulActivityMainBinding(bindingComponent, view);
  }
}
