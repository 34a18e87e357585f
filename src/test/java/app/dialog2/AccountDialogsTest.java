/*
 * Drives the account dialogs against the test forum server. A pending deletion is undone through
 * CancelAccountDialog; this is confirmed both by a CloseAccountEvent on EventBus and by a fresh
 * name login that reports the flag cleared. A birthday picker opened from the profile screen goes
 * away on cancel. until keeps idling the main looper until the awaited result has arrived.
 */
package app.dialog2;

import static cn.dratero.login.viewmodel.LoginJobsTest.await;
import static cn.dratero.login.viewmodel.LoginJobsTest.ui;
import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.model.CloseAccountEvent;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.login.viewmodel.NameLoginVM;
import cn.dratero.mine.view.ModifyInfoActivity;
import forumserver.ForumServer;

/** The account dialogs: undo a pending deletion, against the forum server replacement; the birthday picker's cancel. */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {

    public static class Closed {
        public final List<CloseAccountEvent> events = new ArrayList<>();

        @Subscribe
        public void onClose(CloseAccountEvent event) {
            events.add(event);
        }
    }

    private static AppCompatActivity host() {
        return opened(Robolectric.buildActivity(AppCompatActivity.class).setup());
    }

    /**
     * Gives up after 10 seconds of wall time without failing, leaving the caller's assertions to
     * report it.
     */
    private static void until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs in through the app's own name and password login, as its screen does; the server's answer. */
    public static BaseResponse<UserBean> nameLogin(String name, String password, int questionId, String answer) {
        NameLoginVM vm = new NameLoginVM();
        ui(vm);
        vm.username.set(name);
        vm.password.set(password);
        vm.questionId.set(questionId);
        vm.answer.set(answer);
        // Fires the login as the screen's button would; await then yields the response posted to
        // userBeanLiveData.
        vm.loginOnClickCommand.runAction();
        return await(vm.userBeanLiveData);
    }

    @Test
    public void undoAPendingAccountDeletion() {
        ForumServer server = TestServer.start();
        // nanoTime gives each run a fresh account name.
        String name = "leaving" + System.nanoTime();
        TestServer.logIn(name);
        server.setDuringCancel(name, true);
        Closed closed = new Closed();
        // Registered before the dialog is shown, so the event cannot arrive unheard.
        EventBus.getDefault().register(closed);
        new CancelAccountDialog().show(host());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        until(() -> !closed.events.isEmpty());
        // A single confirmation posts exactly one CloseAccountEvent.
        assertEquals(1, closed.events.size());
        // A "0" from a new login shows that the server no longer holds the account as pending
        // deletion.
        assertEquals("0", nameLogin(name, "secret1", 0, "").data.getIs_during_cancel());
    }

    @Test
    public void theBirthdayPickersCancelClosesIt() {
        TestServer.logIn("birthday" + System.nanoTime());
        ModifyInfoActivity info = opened(Robolectric.buildActivity(ModifyInfoActivity.class).setup());
        // The birthday row opens the picker as a fragment tagged with its class's canonical name,
        // which the lookup below uses.
        info.binding.layoutBirthday.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String tag = BirthdayPickerDialog.class.getCanonicalName();
        info.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancel click and an idle, the fragment is gone from the manager.
        assertNull("the picker is still shown", info.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
