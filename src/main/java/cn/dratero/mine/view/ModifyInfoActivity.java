/*
 * Shows the signed-in user's profile and lets them edit it. onCreate wires each row to a dialog or
 * picker, observes the ModifyInfoVM LiveData, and requests the profile; the profile reply fills
 * the views and caches credit and group fields for later dialogs. Picked gender, birthday and
 * residence are written to the views at once and sent through colgUpdateUserInfo, whose reply only
 * shows its message. An avatar change runs in order: gallery result, file upload through
 * uploaderVM, a state callback that on success sends the first uploaded URL as the new avatar,
 * then a reply that updates the stored session user and the shown image.
 */
package cn.dratero.mine.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.mine.R;
import cn.dratero.mine.entity.UserInfoBean;
import cn.dratero.uploader.UploadHelper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.databinding.ActivityModifyInfoBinding;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import picker.ResidencePickerDialog;

import app.dialog2.NicknameDialog;
import app.dialog2.CreditsDialog;
import app.dialog2.SexDialog;
import app.dialog2.BirthdayPickerDialog;
import app.dialog2.UserGroupDialog;
import app.dialog2.AgreementFragment;
import app.dialog2.MessageDialog;

import app.http.ResponseCallbackObserver;
import app.http.DataResponseCallback;

import org.greenrobot.eventbus.EventBus;

import app.model.PrivacyEvent;

public class ModifyInfoActivity extends BaseActivity<ActivityModifyInfoBinding, ModifyInfoVM> {

    /**
     * Cached from the latest profile reply in the userInfoBean observer and read by the credit and
     * group dialogs; all stay null until that reply arrives.
     */
    public String credits;
    public String extcredits1;
    public String extcredits2;
    public String extcredits3;
    public String extcredits6;
    public String groupTitle;
    public String upGroupTitle;
    public String upGroupNeedCredit;
    public String creditRule;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_info;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick leaves the avatar as it is;
        // CHOOSE_REQUEST matches the code passed to forResult in openGallery2.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    upload(selectList);
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 事件
        binding.btnBack.setOnClickListener(this::closeActivity);
        binding.btnCopyInfo.setOnClickListener(this::copyUserInfo);
        binding.layoutAvatar.setOnClickListener(this::openGallery2);
        // The nickname row opens NicknameDialog through showCreditsDialog, which reads the credit
        // value stored as the tvCredits tag.
        binding.layoutNickname.setOnClickListener(this::showCreditsDialog);
        binding.btnCopyUid.setOnClickListener(this::copyUid);

        binding.layoutGender.setOnClickListener(this::showGenderPicker);
        binding.layoutBirthday.setOnClickListener(this::showBirthdayPicker);
        binding.layoutResidence.setOnClickListener(this::showResidencePicker);

        binding.layoutCredits.setOnClickListener(this::showCreditDialog);
        binding.layoutGroup.setOnClickListener(this::showGroupDialog);
        binding.layoutHelp.setOnClickListener(this::showHelpDialog);
        binding.btnIpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog dialog = new MessageDialog(view.getContext());
                dialog.setContent("IP属地以运营商提供信息为准，如有问题可咨询运营商客服");
                dialog.setConfirmText("确定");
                dialog.show();
            }
        });
        binding.layoutInfoManage.setOnClickListener(this::openUserInfoManage);
        binding.layoutHelpPage.setOnClickListener(this::openHelpPage);

        // Replies to gender, birthday and residence updates only show their message, because the
        // views were already changed before the request was sent.
        viewModel.colgUpdateUserInfo.observe(this, ModifyInfoActivity::showResponseMessage);
        viewModel.userInfoBean.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserInfoBean>() {
            @Override
            public void onData(UserInfoBean userInfoBean) {
                // A null body ends the update and leaves the views and cached fields as they were.
                if (userInfoBean == null) {
                    return;
                }

                // When avatar_status is "1", the avatarStatus view is shown and avatar_new is
                // loaded instead of avatar.
                if ("1".equals(userInfoBean.getAvatar_status())) {
                    binding.avatarStatus.setVisibility(View.VISIBLE);
                    MyImageLoader.loadCircleAvatar(binding.ivAvatar, userInfoBean.getAvatar_new());
                } else {
                    binding.avatarStatus.setVisibility(View.GONE);
                    MyImageLoader.loadCircleAvatar(binding.ivAvatar, userInfoBean.getAvatar());
                }

                binding.tvNickname.setText(userInfoBean.getUsername());
                binding.tvUid.setText(userInfoBean.getUid());
                String gender;
                // Gender codes "1" and "2" map to the two gender labels, and any other value, null
                // included, maps to "保密"; saveGender applies the reverse mapping when sending.
                if ("1".equals(userInfoBean.getGender())) {
                    gender = "男生";
                } else if ("2".equals(userInfoBean.getGender())) {
                    gender = "女生";
                } else {
                    gender = "保密";
                }
                binding.tvGender.setText(gender);
                // Empty or null birth and reside show "保密", the same text that saveBirthday and
                // saveResidence turn back into an empty string.
                binding.tvBirthday.setText(TextUtils.isEmpty(userInfoBean.getBirth())?"保密":userInfoBean.getBirth());
                binding.tvResidence.setText(TextUtils.isEmpty(userInfoBean.getReside())?"保密":userInfoBean.getReside());
                // The IP region row is hidden when the region is empty, but its text is still set
                // below.
                if (TextUtils.isEmpty(userInfoBean.getIp_region())) {
                    binding.layoutIpRegion.setVisibility(View.GONE);
                }else{
                    binding.layoutIpRegion.setVisibility(View.VISIBLE);
                }
                binding.tvIpRegion.setText(userInfoBean.getIp_region());
                binding.tvCredits.setText(userInfoBean.getCredits());
                // extcredits1 is also kept as the tag of tvCredits, which showCreditsDialog passes
                // on as the usable amount.
                binding.tvCredits.setTag(userInfoBean.getExtcredits1());
                binding.tvGroup.setText(userInfoBean.getGrouptitle());
                groupTitle = userInfoBean.getGrouptitle();
                upGroupTitle = userInfoBean.getUp_grouptitle();
                upGroupNeedCredit = userInfoBean.getUp_group_need_credit();
                credits = userInfoBean.getCredits();
                extcredits1 = userInfoBean.getExtcredits1();
                extcredits2 = userInfoBean.getExtcredits2();
                extcredits3 = userInfoBean.getExtcredits3();
                extcredits6 = userInfoBean.getExtcredits6();
                creditRule = userInfoBean.getCredit_rule();
            }
        }));
        // Requested only after the observers are registered, so the reply reaches the views;
        // reloadUserInfo repeats this after the nickname dialog finishes.
        viewModel.getUserInfo();

        // 上传状态监听
        viewModel.uploaderVM.state.observe(this, this::onUploadStateChanged);
        viewModel.updateUserInfo.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onData(UserBean userBean) {
                // Arrives after updateAvatar has sent the uploaded URL. Listeners are told through
                // EventBus, the session user is updated in the background, and the image view
                // loads avatar_new from the reply.
                EventBus.getDefault().post(new PrivacyEvent());
                UserSessionManager.getInstance().loadCurrentUser().subscribe(user -> saveUserBean(userBean, user), throwable -> {
                });
                MyImageLoader.loadCircleAvatar(binding.ivAvatar, userBean.getAvatar_new());
            }

            // Copies only the avatar field of the reply onto the stored session user and saves it
            // asynchronously; a save failure is only logged, and a failure to load the user is
            // ignored.
            private void saveUserBean(UserBean userBean, UserBean user) throws Exception {
                user.setAvatar(userBean.getAvatar());

                UserSessionManager.getInstance().saveUserAsync(user).subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(e.getMessage());
                    }
                });
            }
        }));
    }

    /**
     * 开始上传图片
     *
     * @param selectList 需要上传的图片
     */
    @SuppressLint("CheckResult")
    public void upload(List<LocalMedia> selectList) {
        // A null or empty selection does nothing.
        if (selectList == null || selectList.size() == 0) return;
        final Map<String, String> map = new HashMap<>();
        // The current user is loaded first because file names are built from its uid; if loading
        // fails, the prepare-upload message is shown.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(user -> uploadImages(selectList, map, user), ModifyInfoActivity::showUploadError);
    }

    /**
     * 上传图片
     *
     * @param selectList 需要上传的图片
     * @param map        待上传的文件
     * @param user       当前用户数据
     * @throws Exception 上传图片异常
     */
    private void uploadImages(List<LocalMedia> selectList, Map<String, String> map, UserBean user) throws Exception {
        // Without a uid no file name can be formed, so the upload stops with the same message used
        // when loading the user fails.
        if (null == user || TextUtils.isEmpty(user.getUid())) {
            SimpleToast.showShort(Utils.getApp().getString(R.string.prepare_upload_error));
            return;
        }
        // Non-image entries are skipped, so the map can end up empty. Each key is the uid, an
        // underscore, a 17-digit time stamp to the millisecond, a dot and the extension. For
        // example, uid "42" with a jpg file gives "42_", the digits, then ".jpg". The value is the
        // local path, and the compressed path is used when the item was compressed.
        for (LocalMedia module : selectList) {
            if (PictureMimeType.isHasImage(module.getMimeType())) {
                SimpleDateFormat sdf = new SimpleDateFormat("_yyyyMMddHHmmssSSS", Locale.CHINA);
                if (module.isCompressed()) {
                    map.put(user.getUid() + sdf.format(new Date(System.currentTimeMillis())) + "." + UriUtil.getFileExtension(module.getCompressPath()), module.getCompressPath());
                } else {  // 原图上传
                    map.put(user.getUid() + sdf.format(new Date(System.currentTimeMillis())) + "." + UriUtil.getFileExtension(module.getPath()), module.getPath());
                }
            }
        }
        // The map goes to the uploader together with the thumb upload secret and true, and
        // progress comes back through uploaderVM.state.
        viewModel.uploaderVM.upload(map, UploadHelper.fetchThumbUploadSecret(), true);
    }

    /**
     * Observer for colgUpdateUserInfo: it shows the server message whatever the status of the
     * reply.
     */
    public static void showResponseMessage(BaseResponse<Object> updateResponse) {
        SimpleToast.showShort(updateResponse.msg);
    }

    public static void showUploadError(Throwable throwable) throws Exception {
        SimpleToast.showShort(Utils.getApp().getString(R.string.prepare_upload_error));
    }

    /**
     * Sends only the first uploaded URL as the new avatar; the caller has already checked that the
     * list is not empty.
     */
    private void updateAvatar(List<String> list, UserBean user) throws Exception {
        viewModel.updateUserInfo(user.getUid(), list.get(0));
    }

    /**
     * Error handler for the user load in onUploadStateChanged, so a failure there drops the avatar
     * update without a message.
     */
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * 上传状态监听
     *
     * @param uploadState state
     */
    private void onUploadStateChanged(Integer uploadState) {
        // A null state resets and hides the overlay, and 0 shows it at zero progress. Any other
        // value hides it, and only 1 goes on to update the avatar, so another end value, such as a
        // failure, just closes the overlay.
        if (uploadState == null) {
            binding.layoutUploadProgress.progressBar.setProgress(0);
            binding.layoutUploadProgress.layoutProgress.setVisibility(View.GONE);
        } else if (uploadState == 0) { // 上传中
            binding.layoutUploadProgress.progressBar.setProgress(0);
            binding.layoutUploadProgress.layoutProgress.setVisibility(View.VISIBLE);
        } else { // 上传结束　:失败or成功
            binding.layoutUploadProgress.layoutProgress.setVisibility(View.GONE);
            binding.layoutUploadProgress.progressBar.setProgress(0);

            if (uploadState == 1) { // 成功
                // The uploaded URLs are read from uploadResultListLiveData at this moment, so they
                // must already be set when state 1 is posted.
                List<String> imageList = viewModel.uploaderVM.uploadResultListLiveData.getValue();
                if (imageList != null && imageList.size() > 0) {
                    UserSessionManager.getInstance().loadCurrentUser().subscribe(user -> updateAvatar(imageList, user), ModifyInfoActivity::ignoreError);
                }
            }
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    private void copyUid(View view) {
        copyToClipboard(binding.tvUid.getText().toString());
    }

    private void copyUserInfo(View view) {
        // Builds one labelled line for each shown field from the current view text; the IP region
        // is not included.
        copyToClipboard("昵称：" + binding.tvNickname.getText() + "\n" +
                "UID：" + binding.tvUid.getText() + "\n" +
                "性别：" + binding.tvGender.getText() + "\n" +
                "生日：" + binding.tvBirthday.getText() + "\n" +
                "居住地：" + binding.tvResidence.getText() + "\n" +
                "积分：" + binding.tvCredits.getText() + "\n" +
                "用户组：" + binding.tvGroup.getText() + "\n");
    }

    /**
     * Replaces the primary clipboard content with plain text and confirms with a toast.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", text);
        cm.setPrimaryClip(clipData);
        SimpleToast.showShort("已复制到剪切板");
    }

    /**
     * Single-image selection, whose result returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void openGallery2(View view) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(cn.dratero.base.util.PictureImageEngine.INSTANCE)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void reloadUserInfo() {
        viewModel.getUserInfo();
    }

    private void showCreditsDialog(View view) {
        // The tag holds extcredits1, set by the profile observer; before the first reply it is
        // null and an empty string is passed instead.
        Object passwordTag = binding.tvCredits.getTag();
        String integral = "";
        if (passwordTag != null) {
            integral = passwordTag.toString();
        }
        NicknameDialog.newInstance().setUsableIntegral(integral).setOnFinishListener(() -> reloadUserInfo()).show(getSupportFragmentManager());

    }

    private void showGenderPicker(View view) {
        // The current label is passed to the dialog, and the picked label goes to saveGender.
        SexDialog.newInstance().setSex(binding.tvGender.getText().toString()).setListener(this::saveGender).show(getSupportFragmentManager());
    }

    private void saveGender(String gender) {
        // The label is shown at once; the reply only produces a toast and does not refresh this
        // view.
        binding.tvGender.setText(gender);
        String genderIndex = "0"; //保密
        if ("男生".equals(gender)) {
            genderIndex = "1";
        } else if ("女生".equals(gender)) {
            genderIndex = "2";
        }
        // Sent as type "2" with code "0", "1" or "2"; for example, the second gender label sends
        // type "2" with value "2".
        viewModel.colgUpdateUserInfo("2", genderIndex);

    }

    private void showBirthdayPicker(View view) {
        BirthdayPickerDialog.getInstance().setBirthday(binding.tvBirthday.getText().toString()).setListener(this::saveBirthday).show(getSupportFragmentManager());
    }

    private void saveBirthday(String birthday) {
        binding.tvBirthday.setText(birthday);
        // The undisclosed label is sent as an empty string under type "3", the reverse of the
        // profile observer showing "保密" for an empty birth.
        if ("保密".equals(birthday)) {
            birthday = "";
        }
        viewModel.colgUpdateUserInfo("3", birthday);
    }

    private void showResidencePicker(View view) {
        ResidencePickerDialog.getInstance().setOnSelectListener(this::saveResidence).show(getSupportFragmentManager());
    }

    private void saveResidence(String residence) {
        binding.tvResidence.setText(residence);
        // Same handling as the birthday, sent under type "4".
        if ("保密".equals(residence)) {
            residence = "";
        }
        viewModel.colgUpdateUserInfo("4", residence);
    }

    private void showCreditDialog(View view) {
        // Passes the cached credit fields, which are null until the profile has loaded.
        CreditsDialog.newInstance().setCreditInfo(credits, extcredits1, extcredits2, extcredits3, extcredits6,creditRule).show(getSupportFragmentManager());

    }

    private void showGroupDialog(View view) {
        // Uses the cached current group title, the next group title and the credit that next group
        // needs.
        AgreementFragment.newInstance().setData(groupTitle, upGroupTitle, upGroupNeedCredit).show(getSupportFragmentManager());
    }

    private void showHelpDialog(View view) {
        UserGroupDialog.newInstance().show(getSupportFragmentManager());
    }

    private void openUserInfoManage(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("noBrowser", true);
        // The page address is read from SPUtils under a fixed key rather than built here.
        intent.putExtra("url", (SPUtils.getInstance()).getString("more_userInfo_manage_thread_url"));
        startActivity(intent);
    }

    private void openHelpPage(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("noBrowser", true);
        intent.putExtra("url", "https://forum.example/thread-help.html");
        startActivity(intent);
    }
}
