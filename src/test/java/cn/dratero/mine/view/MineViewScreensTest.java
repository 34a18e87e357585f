/*
 * Opens the mine part's screens (friends, history, report, settings, info, medals, user page,
 * chat, privacy) with Intents as the app does, and drives them by clicks and touches on their
 * bound views. Data each test needs is placed on the server or in the history repository first,
 * and the result is read off the screen, from started Intents or from dialogs. The helpers
 * imported from MineListScreensTest and ThreadScreensTest open screens, idle the looper and search
 * view text. close finishes all screens and resets the guide flag and game area state the mine tab
 * tests touch, so tests do not affect each other.
 */
package cn.dratero.mine.view;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.find;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.frozenPromptShowsAgainAfterARotation;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.open;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.shows;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.until;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFormBinding2;
import app.databinding.ItemMyAllCreditsBinding;
import app.databinding.PullRefreshListBinding;
import app.databinding.StatsBarBinding;
import app.databinding.TwoTextBinding;
import app.dialog2.CreditsDialog;
import app.dialog2.ModifyPasswordDialog;
import app.dialog2.TitleDialog;
import app.mine.MineFragment;
import app.mine.MineFragmentTest;
import cn.dratero.mine.R;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.AccuseInfo;
import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.community.view.viewthread.ThreadScreensTest;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.mine.ui.ChatActivity;
import data.dao.SkimHistoryRepository;
import forumserver.ForumServer;
import io.reactivex.observers.TestObserver;

/** The mine part's own screens, opened as the app opens them, with the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineViewScreensTest {

    @Test
    public void friendsListShowsTheFollowedUser() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("friend_a");
        String buid = server.addUser("friend_b", "secret1", "");
        // The follow is posted as friend_a before the list opens, so it must appear on the first
        // load.
        post(server, server.session("friend_a"), "app_mod", "ColgAppFollow", "act", "follow", "uid", buid, "type", "1");
        assertTrue(shows(open(MyFriendActivity.class, new Intent()), "friend_b"));
    }

    @Test
    public void historyShowsABrowsedThreadAndClearsIt() throws Exception {
        TestServer.logIn("history_a");
        // The history entry is added straight to the repository under the logged-in user, not by
        // visiting a thread.
        TestObserver<?> added = SkimHistoryRepository.addSkimHistory(new SkimHistoryBean("seen before", "", "", "bob",
                System.currentTimeMillis() / 1000, "", "3", "https://x/thread-3-1-1.html")).test();
        // The insert must complete before the screen opens, or the first load could miss it.
        assertTrue(waitFor(() -> added.completions() == 1));
        HistoryActivity history = open(HistoryActivity.class, new Intent());
        assertTrue(shows(history, "seen before"));
        // The toolbar's right button opens moreDialog.
        history.binding.toolbarBinding.rightButton.performClick();
        // The dialog's binding is found from one of its own views, giving access to its confirm
        // text.
        TwoTextBinding dialog = DataBindingUtil.findBinding(history.moreDialog.findViewById(R.id.txt_confirm));
        View sheet = history.moreDialog.getWindow().getDecorView();
        // Waits until the sheet is laid out, so its texts can be read.
        ThreadScreensTest.idleUntil(() -> dialog.secondText.getHeight() > 0);
        assertTrue(ThreadScreensTest.texts(sheet), ThreadScreensTest.texts(sheet).contains("[清空历史记录][取消]"));
        assertEquals("", ThreadScreensTest.stacked(sheet));
        // The second text is the clear entry; after it the subject must be gone from the screen.
        dialog.secondText.performClick();
        assertTrue(until(history, "seen before", false));
    }

    @Test
    public void aUserWithNoHistorySeesTheEmptyStateInsteadOfALoadingSpinner() {
        TestServer.logIn("history_b");
        // A new user with no entries must see the empty text.
        assertTrue(shows(open(HistoryActivity.class, new Intent()), "Nothing here yet"));
    }

    @Test
    public void deletingTheLastHistoryEntryShowsTheEmptyState() throws Exception {
        deletingTheOnlyEntryShowsTheEmptyState("history_c", "seen today", System.currentTimeMillis(), "4");
    }

    @Test
    public void deletingTheLastHistoryEntryOfAnEarlierDayShowsTheEmptyStateInsteadOfBareDateHeaders() throws Exception {
        // 2 * 86400000 ms is two days, so the entry falls under an earlier day's header.
        deletingTheOnlyEntryShowsTheEmptyState("history_d", "seen two days ago", System.currentTimeMillis() - 2 * 86400000L, "5");
    }

    /** The user's one history entry, seen at the given time, is deleted from the history screen, which then shows its empty state. */
    private static void deletingTheOnlyEntryShowsTheEmptyState(String user, String subject, long time, String tid) throws Exception {
        TestServer.logIn(user);
        TestObserver<?> added = SkimHistoryRepository.addSkimHistory(new SkimHistoryBean(subject, "", "", "bob",
                time, "", tid, "https://x/thread-" + tid + "-1-1.html")).test();
        assertTrue(waitFor(() -> added.completions() == 1));
        HistoryActivity history = open(HistoryActivity.class, new Intent());
        assertTrue(shows(history, subject));
        // The only entry is the only row, so the first delete view found in the list is that
        // entry's.
        history.binding.recyclerView.findViewById(R.id.mis_Delete).performClick();
        assertTrue(shows(history, "Nothing here yet"));
    }

    @Test
    public void aUserReportedWithAChosenReasonIsFiled() {
        ForumServer server = TestServer.start();
        TestServer.logIn("report_a");
        String buid = server.addUser("report_b", "secret1", "");
        // The report type and target mirror the values AccuseReasonVMTest sends.
        AccuseReasonActivity report = open(AccuseReasonActivity.class, new Intent().putExtra("accuse_type", new AccuseInfo("1", buid, "0", "")));
        assertTrue(shows(report, "人身攻击"));
        // The assertion below expects child 2 of the list to be adapter item 1.
        report.binding.recyclerView.getChildAt(2).performClick();
        assertTrue(report.adapter.getData().get(1).isSelected());
        report.binding2.confirmButton.performClick();
        assertTrue(waitFor(report::isFinishing));
    }

    @Test
    public void theOtherReasonIsSentWithTheTypedDescription() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("report_c");
        String buid = server.addUser("report_d", "secret1", "");
        AccuseReasonActivity report = open(AccuseReasonActivity.class, new Intent().putExtra("accuse_type", new AccuseInfo("1", buid, "0", "")));
        assertTrue(shows(report, "其他"));
        // Choosing this row makes the description field visible, as checked next.
        report.binding.recyclerView.getChildAt(4).performClick();
        assertEquals(View.VISIBLE, report.binding2.inputEdit.getVisibility());
        report.binding2.inputEdit.setText("spams every board");
        report.binding2.confirmButton.performClick();
        assertTrue(waitFor(report::isFinishing));
        // The admin's report list must contain the typed text, which shows the description reached
        // the server.
        assertTrue(post(server, server.session("admin"), "app_mod", "my_app", "act", "getReportList", "fid", "").toString()
                .contains("spams every board"));
    }

    @Test
    public void loggingOutFromSettingsEndsTheSession() {
        TestServer.logIn("logout_a");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.binding.logoutButton.performClick();
        // Logging out finishes the settings screen, and the repository then has no current user.
        assertTrue(waitFor(settings::isFinishing));
        assertNull(SkimHistoryRepository.getCurrentUser());
    }

    @Test
    public void aFrozenAccountPromptThatARotationClosedIsShownAgainOnTheNextFreeze() {
        TestServer.logIn("frozen_a");
        // The shared helper runs the frozen-account rotation case on the settings screen.
        frozenPromptShowsAgainAfterARotation(SettingActivity.class);
    }

    @Test
    public void aFingerOnACreditsRowOpensTheCreditRule() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("credits_a");
        // A sign-in creates a credits log entry for the dialog list.
        post(server, server.session("credits_a"), "app_mod", "ColgAppActiveSign", "act", "userActiveSign");
        ModifyInfoActivity info = open(ModifyInfoActivity.class, new Intent());
        // The credits text's tag is set only once the info screen has loaded, so the row is ready
        // to touch.
        ThreadScreensTest.idleUntil(() -> info.binding.tvCredits.getTag() != null);
        // the row's arrow, scrolled into the window as a user scrolls to it
        ThreadScreensTest.touch(ThreadScreensTest.inView(info.binding.imgArrowIntegral));
        // The dialog is found by the tag it is shown under, its class's canonical name.
        assertTrue(waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(CreditsDialog.class.getCanonicalName()) != null));
        DialogFragment credits = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag(CreditsDialog.class.getCanonicalName());
        RecyclerView list = DataBindingUtil.<PullRefreshListBinding>findBinding(credits.requireView()).recyclerView;
        // the log row of today's sign-in shows when it was made
        assertTrue(waitFor(() -> list.getChildCount() > 1));
        String when = DataBindingUtil.<StatsBarBinding>findBinding(list.getChildAt(1)).secondText.getText().toString();
        // The time must read as year-month-day hours:minutes.
        assertTrue(when, when.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // a finger on the header's total, then on the log row's title, each shows the rule
        for (View text : new View[]{DataBindingUtil.<ItemMyAllCreditsBinding>findBinding(list.getChildAt(0)).totalCreditsText,
                DataBindingUtil.<StatsBarBinding>findBinding(list.getChildAt(1)).thirdText}) {
            ThreadScreensTest.idleUntil(ThreadScreensTest.inView(text)::isShown);
            ThreadScreensTest.touch(text);
            assertTrue(waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(TitleDialog.class.getCanonicalName()) != null));
            DialogFragment rule = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag(TitleDialog.class.getCanonicalName());
            assertTrue(waitFor(() -> find(rule.requireView(), "签到可获得积分")));
            // Dismissing and waiting until the tag is free means the next pass finds the new rule
            // dialog, not this one.
            rule.dismiss();
            assertTrue(waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(TitleDialog.class.getCanonicalName()) == null));
        }
    }

    @Test
    public void theSettingsRowClosingTheAccountOpensTheDeletionPage() {
        TestServer.logIn("close_a");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // The first row of the settings container is the one checked here.
        settings.binding.containerLayout.getChildAt(0).performClick();
        assertTrue(waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null));
        // The started page's url extra must point to the account deletion page.
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("url").contains("id=cancellation_account"));
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        TestServer.logIn("password_a");
        BindAccountActivity account = open(BindAccountActivity.class, new Intent());
        // The email row gets its listener once the account has loaded, so clicking earlier could
        // do nothing.
        assertTrue(waitFor(account.binding.emailRow::hasOnClickListeners));
        assertTrue(account.binding.valueTwo.isShown());
        assertEquals(account.getString(R.string.bind_empty), account.binding.valueTwo.getText().toString());
        account.binding.emailRow.performClick();
        assertTrue(waitFor(() -> passwordDialog(account) != null));
        // The form is a wrong old password with a matching new password and repeat; titleText
        // submits it.
        InputFormBinding2 form = DataBindingUtil.getBinding(passwordDialog(account).requireView());
        form.contactEdit.setText("not-the-password");
        form.nameEdit.setText("secret2");
        form.codeEdit.setText("secret2");
        form.titleText.performClick();
        // The server's refusal text must appear in the form.
        assertTrue(waitFor(() -> "原密码错误".contentEquals(form.submitText.getText())));
    }

    /**
     * Returns the password dialog only once its view exists, and null until then, so waitFor can
     * poll it.
     */
    private static Fragment passwordDialog(BindAccountActivity account) {
        for (Fragment f : account.getSupportFragmentManager().getFragments()) if (f instanceof ModifyPasswordDialog && f.getView() != null) return f;
        return null;
    }

    @Test
    public void anAccountInItsDeletionPeriodIsOfferedTheWithdrawal() {
        ForumServer server = TestServer.start();
        TestServer.logIn("deleting_a");
        // Marks the account as being deleted on the server before the screen loads it.
        server.setDuringCancel("deleting_a", true);
        open(BindAccountActivity.class, new Intent());
        // The withdrawal offer shows as a dialog with a tv_yes button.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes) != null));
    }

    @Test
    public void aMedalChosenOnTheListIsSelected() throws Exception {
        TestServer.logIn("alice");
        MedalListActivity medals = open(MedalListActivity.class, new Intent());
        assertTrue(waitFor(() -> !medals.adapter.getData().isEmpty()));
        // The first listed medal has id "2".
        assertEquals("2", medals.adapter.getData().get(0).getMedalid());
        // Picks the first medal, then confirms with the header's right text.
        medals.binding.recyclerView.getChildAt(0).performClick();
        medals.binding.headerBinding.rightText.performClick();
        assertTrue(waitFor(medals::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(medals).getResultCode());
    }

    @Test
    public void theBackIconsLeaveModifyInfoTheUserPageAndTheChat() {
        TestServer.logIn("back_a");
        ModifyInfoActivity info = open(ModifyInfoActivity.class, new Intent());
        // The back touch must finish the screen at once; no wait is used.
        ThreadScreensTest.touch(info.binding.btnBack);
        assertTrue(info.isFinishing());
        // The user page for uid 3, whose name is bob.
        OthersActivity others = open(OthersActivity.class, new Intent().putExtra("uri", "forum://user?uid=3"));
        assertTrue(shows(others, "bob"));
        // The icon sits in the bar below the header, so the header is folded first.
        ThreadScreensTest.touch(underTheHeader(others.getBinding().backImage));
        assertTrue(others.isFinishing());
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("IChatFriendInfo", new MyFriendActivity.ChatFriendInfo("3", "bob", "")));
        ThreadScreensTest.touch(chat.binding.imageButton);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theUserPagesMoreIconOffersTheReport() {
        TestServer.logIn("more_a");
        OthersActivity others = open(OthersActivity.class, new Intent().putExtra("uri", "forum://user?uid=3"));
        assertTrue(shows(others, "bob"));
        ThreadScreensTest.touch(others.getBinding().moreImage);
        // The more icon must bring up a showing dialog that holds the report view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.accuse_view) != null));
    }

    @Test
    public void theUserPageAndTheChatOpenEachOtherThroughTheirIcons() {
        TestServer.logIn("chaticon_a");
        OthersActivity others = open(OthersActivity.class, new Intent().putExtra("uri", "forum://user?uid=3"));
        assertTrue(shows(others, "bob"));
        ThreadScreensTest.touch(underTheHeader(others.getBinding().chatImage));
        // The chat icon must have started ChatActivity; a null Intent fails the equality with
        // null.
        Intent toChat = shadowOf(others).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat == null ? null : toChat.getComponent().getClassName());
        ChatActivity chat = open(ChatActivity.class, toChat);
        // The chat's emoji button must start the user page.
        ThreadScreensTest.touch(chat.binding.emojiButton);
        Intent toUser = shadowOf(chat).getNextStartedActivity();
        assertEquals(OthersActivity.class.getName(), toUser == null ? null : toUser.getComponent().getClassName());
    }

    @Test
    public void theMineTabsIconsOpenTheSettingsAndTheFeedbackPage() {
        TestServer.logIn("mineicons_a");
        // Turns the guide off so it does not cover the tab's icons; close removes the flag again.
        SPUtils.getInstance().put("shouldShowGuide", false);
        MineFragment mine = MineFragmentTest.openMineTab();
        ThreadScreensTest.touch(underTheHeader(mine.binding.iconImage));
        Intent opened = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        ThreadScreensTest.touch(mine.binding.feedbackImage);
        opened = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertTrue(opened != null && opened.getStringExtra("url").contains("feedback"));
    }

    /** The icon of the bar under the page's header, brought into the window as a finger swiping up folds the header away. */
    private static View underTheHeader(View icon) {
        ((AppBarLayout) icon.getParent()).setExpanded(false, false);
        // Waits until the icon's bottom lies inside the window: an icon at y 1900 with height 60
        // in a 1920-high root gives 1960, so it keeps idling.
        ThreadScreensTest.idleUntil(() -> {
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            return at[1] + icon.getHeight() <= icon.getRootView().getHeight();
        });
        return icon;
    }

    @Test
    public void thePrivacySettingsRowsOpenTheAppsSystemSettings() {
        TestServer.logIn("permission_a");
        PermissionSettingActivity privacy = open(PermissionSettingActivity.class, new Intent());
        // the device's settings app answers the app details page
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        // Without a matching resolve info the details intent would not resolve in the test.
        shadowOf(privacy.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + privacy.getPackageName())), settingsApp);
        ThreadScreensTest.touch(privacy.binding.avatarView);
        // The details page is read from the application's shadow, not the activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened == null ? null : opened.getAction());
    }

    @After
    public void close() {
        // Finishes screens, then undoes the guide flag and the game area state set by the mine tab
        // tests.
        forum.ui.CommunityTabTest.closeAll();
        SPUtils.getInstance().remove("shouldShowGuide");
        new MineFragmentTest().forgetTheGameArea();
    }
}
