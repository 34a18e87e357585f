/*
 * Entry contract for the spinner binding: the key is shown as the label, and the value is matched
 * for preselection.
 */
package cn.dratero.base.mvvm.binding.viewadapter.spinner;

public interface SpinnerItem {
    String getKey();

    String getValue();
}
