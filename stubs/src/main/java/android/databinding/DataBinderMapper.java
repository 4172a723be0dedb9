// Stand-in for the data-binding runtime (android.databinding), written from this app's callers.
package android.databinding;

import android.view.View;

/**
 * 布局 id / 根视图 tag 到绑定类的映射，由 DataBinderMapperImpl 实现。
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
