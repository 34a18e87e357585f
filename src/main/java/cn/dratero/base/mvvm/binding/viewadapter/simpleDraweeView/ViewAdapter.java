/*
 * Empty class in the simpleDraweeView binding package; it declares no binding adapters.
 */
package cn.dratero.base.mvvm.binding.viewadapter.simpleDraweeView;

public class ViewAdapter {
}
