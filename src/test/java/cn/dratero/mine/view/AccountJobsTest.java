/*
 * Drives the account and security view models (BindAccountVM, BindPhoneNumVM, PermissionSettingVM,
 * ModifyInfoVM) against the server replacement, reading each answer through LoginJobsTest.await.
 * ok() asserts the success code and unwraps the UserBean, so each step checks the field the server
 * changed. The phone test chains calls in the order the screens use: a code for the number, then
 * the check that binds it, then proof of the old number whose tmp_token lets the new one be bound.
 */
package cn.dratero.mine.view;

import static cn.dratero.login.viewmodel.LoginJobsTest.await;
import static cn.dratero.login.viewmodel.LoginJobsTest.newMobile;
import static cn.dratero.login.viewmodel.LoginJobsTest.ui;
import static cn.dratero.login.viewmodel.LoginJobsTest.avatarFile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.UserInfoBean;
import cn.dratero.uploader.UploadHelper;
import forumserver.ForumServer;

/** Account and security: the bind/unbind rows and the phone screens' view models, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Asserts code 100000, with the server's msg as the failure text, and returns the user the
     * server answered.
     */
    private static UserBean ok(BaseResponse<UserBean> response) {
        assertEquals(response.msg, 100000L, (long) response.code);
        return response.data;
    }

    @Test
    public void bindAndUnbindQqWechatAndEmail() {
        TestServer.logIn("binder" + System.nanoTime());
        BindAccountVM vm = new BindAccountVM();
        ui(vm);
        // The open id is unique per run, so it is not already bound to another account on the
        // server.
        vm.bindQQ("openid" + System.nanoTime(), "access", "7776000", "");
        // The server reports bind flags as "1" when bound and "0" when not.
        assertEquals("1", ok(await(vm.bindResult)).getQqbind());
        vm.unBindQQ();
        assertEquals("0", ok(await(vm.unbindResult)).getQqbind());
        vm.bindWechat("wxcode");
        assertEquals("1", ok(await(vm.bindResult)).getWechatbind());
        vm.unBindWechat();
        assertEquals("0", ok(await(vm.unbindResult)).getWechatbind());
        // Unbinding the email leaves it as an empty string in the answer.
        vm.unbindAccount("email", "", "");
        assertEquals("", ok(await(vm.unbindResult)).getEmail());
    }

    @Test
    public void bindAPhoneThenChangeIt() {
        ForumServer server = TestServer.start();
        String uid = TestServer.logIn("phoner" + System.nanoTime());
        String first = newMobile();
        BindPhoneNumVM vm = new BindPhoneNumVM();
        ui(vm);
        // BindPhoneNumActivity: code for the number, then the check binds it
        vm.getCode(first, "bind");
        assertEquals(100000L, (long) await(vm.checkCodeLiveData).code);
        // The code the server sent to the first number is entered as if typed, with the same
        // "bind" purpose used to request it.
        vm.bindPhone(first, uid, server.smsCode(first), "bind");
        assertEquals(first, ok(await(vm.bindPhoneResult)).getMobile());

        // ChangePhoneNumActivity proves the old number (tmp_token), BindPhoneActivity binds the new one with it
        vm.code(first, "change_mobile");
        assertEquals(100000L, (long) await(vm.codeResult).code);
        // The check answers a tmp_token that proves the old number and is needed for the change
        // below.
        vm.checkCode(first, server.smsCode(first), "change_mobile");
        BaseResponse<CheckCodeBean> checked = await(vm.checkCodeResult);
        assertEquals(checked.msg, 100000L, (long) checked.code);
        String second = newMobile();
        vm.code(second, "bind");
        assertEquals(100000L, (long) await(vm.codeResult).code);
        // The JSON object carries the new number, its code and the tmp_token; JSON key order does
        // not matter, so Map.of's unspecified order is harmless.
        JSONObject data = new JSONObject(Map.of("mobile", second, "code", server.smsCode(second), "tmp_token", checked.data.getTmp_token()));
        vm.bindAccount("change_mobile", data.toString());
        assertEquals(100000L, (long) await(vm.bindAccountResult).code);
    }

    @Test
    public void privacySwitchIsKeptByTheServer() {
        String name = "private" + System.nanoTime();
        TestServer.logIn(name);
        PermissionSettingVM vm = new PermissionSettingVM();
        ui(vm);
        // PermissionSettingActivity's first switch: who may see my threads
        vm.updateUserInfoNew("5", "0");
        // Only the update's success code is checked here; the stored value is read back below.
        assertEquals(100000L, (long) await(vm.updateUserInfoNewMLD).code);
        BindAccountVM account = new BindAccountVM();
        // Reads the user again by name, in a separate view model, so the value comes from the
        // server rather than the one just sent.
        account.getUserBean(name);
        assertEquals("0", ok(await(account.userBeanLiveData)).getUser_privacy_setting().getWatch_my_thread());
    }

    @Test
    public void modifyGenderBirthdayResidenceAndAvatar() throws Exception {
        String uid = TestServer.logIn("modifier" + System.nanoTime());
        ModifyInfoVM vm = new ModifyInfoVM();
        ui(vm);
        // Field "2" is set to "1", and the read-back below expects gender "1"; "3" and "4" map to
        // birth and residence the same way.
        vm.colgUpdateUserInfo("2", "1");
        assertEquals(100000L, (long) await(vm.colgUpdateUserInfo).code);
        vm.colgUpdateUserInfo("3", "2000-01-02");
        assertEquals(100000L, (long) await(vm.colgUpdateUserInfo).code);
        vm.colgUpdateUserInfo("4", "Chengdu");
        assertEquals(100000L, (long) await(vm.colgUpdateUserInfo).code);
        vm.getUserInfo();
        UserInfoBean info = await(vm.userInfoBean).data;
        assertEquals("1", info.getGender());
        assertEquals("2000-01-02", info.getBirth());
        assertEquals("Chengdu", info.getReside());

        // the avatar: uploaded through the cloud upload stand-in, then set as the user's
        File file = avatarFile();
        // Uploads one file under the name uid_avatar.png, using the thumbnail upload secret; the
        // answer list holds the uploaded addresses.
        vm.uploaderVM.upload(Collections.singletonMap(uid + "_avatar.png", file.getPath()), UploadHelper.fetchThumbUploadSecret(), true);
        List<String> uploaded = await(vm.uploaderVM.uploadResultListLiveData);
        // The first uploaded address is set as the user's avatar.
        vm.updateUserInfo(uid, uploaded.get(0));
        String avatar = ok(await(vm.updateUserInfo)).getAvatar();
        // the server answers the address it serves the uploaded file at
        try (InputStream in = new URL(avatar).openStream()) {
            // The bytes fetched from the answered URL must equal the file written by avatarFile.
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
