/*
 * LiveData observer that dismisses the view model's dialog on every change, whatever the response
 * holds, and does nothing when no view model was given.
 */
package app.http;

import androidx.lifecycle.Observer;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

public class DismissDialogObserver implements Observer<BaseResponse> {

    public BaseViewModel viewModel;

    public DismissDialogObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(BaseResponse baseResponse) {
        if (viewModel != null) {
            viewModel.dismissDialog();
        }
    }
}
