/*
 * Thin view model for the phone bind, unbind and change screens. Each method forwards its
 * arguments to MineRepository together with one of the public MutableLiveData fields, and the
 * activity observes that field for the reply. Each field carries one request kind, e.g. getCode
 * fills checkCodeLiveData and code fills codeResult.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.mine.entity.CheckCodeBean;

public class BindPhoneNumVM extends BaseViewModel {
    public MineRepository repository = new MineRepository();

    public MutableLiveData<BaseResponse<Object>> checkCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> bindPhoneResult = new MutableLiveData<>();

    /**
     * Arguments go to checkMobileCode in the same order; BindPhoneNumActivity passes its second
     * input's text as code.
     */
    public void bindPhone(String phone, String uid, String code, String type) {
        repository.checkMobileCode(phone, uid, code, type, bindPhoneResult);
    }

    public void unbindAccount(String uid, String code, String type) {
        repository.unbindMobile(uid, code, type, unbindResult);
    }

    public void bindAccount(String uid, String code) {
        repository.bindAccount(uid, code, bindAccountResult);
    }

    /**
     * Declared after the methods but initialised at construction, so unbindAccount and bindAccount
     * never see them unset.
     */
    public MutableLiveData<BaseResponse<UserBean>> unbindResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> codeResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<CheckCodeBean>> checkCodeResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> bindAccountResult = new MutableLiveData<>();

    public void code(String phone, String type) {
        repository.getAccountCode(phone, type, codeResult);
    }

    public void checkCode(String phone, String code, String type) {
        repository.checkCode(phone, code, type, checkCodeResult);
    }


    public void getCode(String s, String type) {
        repository.getMobileCode(s, type, checkCodeLiveData);
    }
}
