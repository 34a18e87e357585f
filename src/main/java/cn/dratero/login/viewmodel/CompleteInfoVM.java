/*
 * Creates a new account profile, with user name, password and optional avatar, for a user who
 * arrived through either QQ or a verified mobile number. The avatar goes first: upload() sends the
 * first picked image through UploadHelper, using a key fetched with whichever identity is set. The
 * listener then reports progress and state and stores the uploaded path. CompleteOnClickCommand
 * validates the form and sends the profile with avatarPath, or an empty string if no upload
 * finished. cancel() stops uploads through the service handed over in onServiceReady.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.Utils;
import cn.dratero.login.R;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.entity.QQLoginBean;
import cn.dratero.uploader.UploadHelper;
import cn.dratero.uploader.entity.TmpSecretBean;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlSimpleService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

/**
 * 填完善用户名密码信息的时候,无qq用户则是手机号绑定用户
 * 有qq用户则是绑定qq用户
 */
public class CompleteInfoVM extends BaseViewModel {

    public MobileCMCodeBean mobileCMCodeBean;
    public QQLoginBean qqLoginBean;
    /**
     * Volatile because cancel() and upload() may run on different threads; once it is true,
     * nothing in this class clears it, so every later upload() returns at once.
     */
    public volatile boolean isCancel;

    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public MutableLiveData<Boolean> usernameFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> secretFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Holds LOADING, SUCCESS or ERROR from the upload, or null after cancel().
     */
    public MutableLiveData<Integer> state = new MutableLiveData<>();

    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    public LoginRepository userRepository = new LoginRepository();

    /**
     * 完善用户信息,创建用户
     */
    public ConditionalDispatcher CompleteOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                //检查用户名
                if (CheckUtil.checkUserNameError(username.get())) {
                    usernameFormatPromptVisibility.postValue(true);
                    return;
                }
                if (TextUtils.isEmpty(password.get())) {
                    secretFormatPromptVisibility.postValue(true);
                    return;
                }
                if (mobileCMCodeBean == null && qqLoginBean == null) {
                    return;
                }
                // QQ wins when both beans are set, the same order upload() uses when choosing an
                // upload key.
                if (qqLoginBean != null) {
                    showDialog();
                    userBeanMutableLiveData.observeForever(dismissObserver);
                    userRepository.completeQqUser(qqLoginBean.getOpenId(), qqLoginBean.getAccessToken(), qqLoginBean.getUnionId(),
                            username.get(), password.get(), !TextUtils.isEmpty(this.avatarPath) ? this.avatarPath : "", qqLoginBean.getToken(), userBeanMutableLiveData);
                } else {
                    showDialog();
                    userBeanMutableLiveData.observeForever(dismissObserver);
                    userRepository.completeUserProfile(mobileCMCodeBean.getMobile(),
                            username.get(), password.get(), mobileCMCodeBean.getCmcode(), !TextUtils.isEmpty(this.avatarPath) ? this.avatarPath : "",
                            userBeanMutableLiveData);
                }
            }
    );
    /**
     * Null until the uploader calls onServiceReady; while it is null, cancel() skips cancelAll.
     */
    public CosXmlSimpleService cosXmlSimpleService;
    public String avatarUrl;
    public String avatarPath;

    public void cancel() {
        isCancel = true;
        if (cosXmlSimpleService != null) {
            cosXmlSimpleService.cancelAll();
        }
        // Uses setValue, not postValue, so cancel() must be called on the main thread.
        state.setValue(null);
    }

    private UploadHelper.UploadCallback listener = new UploadHelper.UploadCallback() {
        @Override
        public void onSuccess2(Map<String, String> urls, Map<String, String> paths, TmpSecretBean bean) {
            // SUCCESS is posted even when urls is null, in which case avatarUrl and avatarPath
            // keep their earlier values.
            state.postValue(SUCCESS);
            if (urls == null) {
                return;
            }
            // Only the first entry of each map is kept; upload() sends a single file, so each map
            // is expected to hold one entry.
            for (String key : urls.keySet()) {
                avatarUrl = urls.get(key);
                break;
            }
            for (String key : paths.keySet()) {
                avatarPath = paths.get(key);
                break;
            }
        }

        @Override
        public void onFail2() {
            state.postValue(ERROR);
        }

        @Override
        public void onProgress(int i) {
            // Passes the uploader's value through unchanged.
            progress.postValue(i);
        }

        @Override
        public void onServiceReady(CosXmlSimpleService cosXmlSimpleService) {
            CompleteInfoVM.this.cosXmlSimpleService = cosXmlSimpleService;
        }
    };

    public void upload(List<LocalMedia> selectList) {
        if (isCancel) {
            return;
        }
        // A null or empty selection shows a toast and uploads nothing; from a longer list only the
        // first item is used.
        if (selectList == null || selectList.size() == 0) {
            SimpleToast.showShort(Utils.getApp().getString(R.string.avatar_not_found));
            return;
        }
        LocalMedia media = selectList.get(0);
        // The key is nanoTime plus the file's extension; for example, nanoTime 123456789 with
        // extension jpg gives 123456789.jpg.
        String subPath = System.nanoTime() + "." + UriUtil.getFileExtension(media.getPath());
        Map<String, String> files = new HashMap<>();
        files.put(subPath, media.getPath());

        // If neither bean is set, no state is posted and nothing is sent.
        if (qqLoginBean != null) {
            //qq登录
            state.postValue(LOADING);
            UploadHelper.uploadFiles(Utils.getApp(), UploadHelper.fetchQqUploadKey(qqLoginBean.getToken(), qqLoginBean.getOpenId(),
                    qqLoginBean.getAccessToken(), qqLoginBean.getUnionId()), files, listener);
        } else if (mobileCMCodeBean != null) {
            state.postValue(LOADING);
            UploadHelper.uploadFiles(Utils.getApp(), UploadHelper.fetchMobileUploadKey(mobileCMCodeBean.getMobile(),
                    mobileCMCodeBean.getCmcode()), files, listener);
        }
    }

}
