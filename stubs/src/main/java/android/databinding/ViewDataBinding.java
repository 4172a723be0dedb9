// Stand-in for the data-binding runtime (android.databinding), written from this app's callers.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 所有绑定类的基类。与真实运行时不同，requestRebind() 不等下一帧，而是立即执行 executeBindings()。
 */
public abstract class ViewDataBinding {
    /** 已绑定的根视图（真实运行时把绑定对象放在根视图的 tag 里）。 */
    private static final Map<View, ViewDataBinding> sBoundRoots = new WeakHashMap<>();

    private final View mRoot;

    /**
     * The component and localFieldCount are ignored here; the library keeps the component and
     * allocates that many slots for observed fields.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** 没有任何地方注册属性回调，所以没有需要通知的对象。 */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        sBoundRoots.put(view, this);
    }

    /**
     * 遍历视图树：根视图的 "layout/xxx_0" tag 占第 0 格，"binding_N" tag 占第 N 格，
     * 其余按 viewsWithIds 里的 id 找格子。已被别的绑定对象绑定的子树不再进入。
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored here, so included layouts get no slots; the library
        // also maps them into their binding slots.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && sBoundRoots.containsKey(view)) {
            return;
        }
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && text.startsWith("layout/")) {
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** include 进来的布局（本应用的绑定类都传 null）。 */
    protected static class IncludedLayouts {
    }
}
