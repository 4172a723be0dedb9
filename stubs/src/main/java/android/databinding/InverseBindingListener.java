// Stand-in for the data-binding runtime (android.databinding), written from this app's callers.
package android.databinding;

/**
 * 双向绑定时视图内容变化的回调。
 */
public interface InverseBindingListener {
    void onChange();
}
