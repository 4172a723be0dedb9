// Stand-in for the data-binding runtime (android.databinding), written from this app's callers.
package android.databinding;

/**
 * 绑定组件：本应用没有自定义 BindingAdapter，所以是空接口，只作为参数类型出现。
 */
public interface DataBindingComponent {
}
