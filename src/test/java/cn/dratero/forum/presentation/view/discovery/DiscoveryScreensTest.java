/*
 * Drives the screens reached from discovery through Robolectric against TestServer data: search
 * with its three result tabs, user search, column, encyclopedia, strategy, gurus and profession
 * choice. The private open helper builds the intent from name/value extras and hands the set-up
 * controller to the shared opened helper, while screen gives the window's decor view for text
 * lookups. Tests add data under time-suffixed names, wait for it with waitForText or idleUntil,
 * and then click, touch or drag. settle and drag supply the frame and touch work that Robolectric
 * does not do by itself.
 */
package cn.dratero.forum.presentation.view.discovery;

import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.rowOf;
import static forum.ui.CommunityTabTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.PullRefreshBinding;
import app.discovery.NewSearchFragment;
import app.discovery.SearchResultFragment;
import app.discovery.SearchResultFragment2;
import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;
import cn.dratero.android.R;
import cn.dratero.android.TestServer;
import cn.dratero.basekt.ui.BaseFragment;
import cn.dratero.community.view.viewthread.ThreadScreensTest;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;
import cn.dratero.forum.data.entity.ProfessionEntity;
import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchEntity;
import cn.dratero.forum.presentation.view.discovery.model.NewSearchViewModel;
import cn.dratero.forum.presentation.viewmodel.community.AtFollowListViewModel;

/** The screens the discovery tab opens: search, user search, column, encyclopedia, gurus, profession choice. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryScreensTest {

    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }

    /**
     * Extras come as name/value pairs, so open(X, "id", "1", "title", "Wiki") puts id=1 and
     * title=Wiki. The count must be even, because an odd count makes extras[i + 1] throw.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        // Called before the activity is built, so the server is in place for requests made during
        // setup.
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return forum.ui.CommunityTabTest.opened(Robolectric.buildActivity(type, intent).setup());
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void searchWordShowsMatchingThreadsAndTheUserTabItsUsers() {
        // The time suffix gives each run its own author, so the search word matches only this
        // run's thread and user.
        String author = "finder" + System.nanoTime() % 100000;
        TestServer.start().addUser(author, "secret1", "");
        TestServer.start().addThread(author, "1", "Lookup " + author, "body");
        NewSearchActivity search = open(NewSearchActivity.class, "key", author);
        View row = rowOf(waitForText(search.getBinding().pager, "Lookup " + author));
        // Waits for layout to finish, so the overlap check compares final positions and not ones
        // still pending.
        ThreadScreensTest.idleUntil(() -> !screen(search).isLayoutRequested());
        // the results' label is not drawn over the first result
        assertFalse(ThreadScreensTest.drawnOver(fragment(search.getSupportFragmentManager(), SearchResultFragment.class).binding.statusText, row));

        // Tab 2 is the user tab, shown by NewSearchFragment. The pager's current item must follow
        // the tab click.
        search.getBinding().tabLayout.getTabView(2).performClick();
        assertEquals(2, search.getBinding().pager.getCurrentItem());
        View users = fragment(search.getSupportFragmentManager(), NewSearchFragment.class).getView();
        waitForText(users, author);
        // Until the pager has finished scrolling, the users page is partly off screen. stacked is
        // expected to report nothing only once the page is fully shown.
        settle(search.getBinding().pager, users);
        assertEquals("", ThreadScreensTest.stacked(screen(search)));
    }

    /**
     * Runs the main looper until the pager has scrolled onto the page and the window is laid out. The pager moves
     * on the frames it draws, and Robolectric draws none, so each step calls computeScroll as a frame would.
     */
    public static void settle(ViewPager pager, View page) {
        // A page counts as settled when its global visible rect is as wide as the page, meaning it
        // is not clipped by the scroll, and nothing in its window awaits layout. idleUntil repeats
        // this check while running the looper.
        ThreadScreensTest.idleUntil(() -> {
            pager.computeScroll();
            Rect shown = new Rect();
            return page.getGlobalVisibleRect(shown) && shown.width() == page.getWidth() && !page.getRootView().isLayoutRequested();
        });
    }

    @Test
    public void cancelAfterASearchBringsTheHistoryBack() {
        String word = "again" + System.nanoTime() % 100000;
        TestServer.start().addThread("bob", "1", "Recall " + word, "body");
        NewSearchActivity search = open(NewSearchActivity.class, "key", word);
        waitForText(search.getBinding().pager, "Recall " + word);

        // Tapping the label leaves the results. The header must show again, and the result list
        // must show the searched word.
        search.getBinding().labelText.performClick();
        assertEquals(View.VISIBLE, search.getBinding().headerLayout.getVisibility());
        waitForText(search.getBinding().resultList, word);
    }

    @Test
    public void authorFollowedFromASearchResultIsOnTheServersFollowList() {
        String author = "sought" + System.nanoTime() % 100000;
        TestServer.start().addUser(author, "secret1", "");
        TestServer.start().addThread(author, "1", "Findable " + author, "body");
        // A newly named searcher does the following, so the author becomes the first entry of that
        // user's follow list, which the get(0) check relies on.
        TestServer.logIn("searcher" + System.nanoTime() % 100000);
        NewSearchActivity search = open(NewSearchActivity.class, "key", author);
        View row = rowOf(waitForText(search.getBinding().pager, "Findable " + author));

        View follow = row.findViewById(R.id.fv_status);
        follow.performClick();
        // a followed author's button is hidden on the thread rows
        ThreadScreensTest.idleUntil(() -> follow.getVisibility() == View.GONE);
        // The follow list is read through a fresh view model from the server, not from the row's
        // own state.
        AtFollowListViewModel following = new AtFollowListViewModel();
        following.load();
        assertEquals(author, ViewThreadVMTest.await(following.getListMLD()).data.getList().get(0).getUsername());
    }

    @Test
    public void aSearchResultIsLikedThroughItsRowsLike() {
        String word = "likable" + System.nanoTime() % 100000;
        TestServer.start().addThread("bob", "1", "Liked " + word, "body");
        TestServer.logIn("liker" + System.nanoTime() % 100000);
        NewSearchActivity search = open(NewSearchActivity.class, "key", word);
        View row = rowOf(waitForText(search.getBinding().pager, "Liked " + word));
        // the row is taller than the window: the list is scrolled to its foot, where its like is, as a user does
        ((RecyclerView) row.getParent()).scrollBy(0, row.getHeight());
        // Waits for the layout after the scroll, so the like view is at its new position before
        // touch sends events to it.
        ThreadScreensTest.idleUntil(() -> !screen(search).isLayoutRequested());
        TextView likes = row.findViewById(R.id.tv_likes);

        ThreadScreensTest.touch(row.findViewById(R.id.ll_likes));
        // The count goes from 0 to 1 once the like is applied. Opening the same search again then
        // shows whether it was stored.
        ThreadScreensTest.idleUntil(() -> "1".contentEquals(likes.getText()));
        // the server keeps the like: the same search again shows the row liked
        View again = rowOf(waitForText(open(NewSearchActivity.class, "key", word).getBinding().pager, "Liked " + word));
        assertEquals("1", ((FabulousView) again.findViewById(R.id.fv_likes)).getFabulous());
    }

    @Test
    public void aResultWithFiveImagesShowsFiveOnItsThirdImage() {
        String word = "pictured" + System.nanoTime() % 100000;
        // repeat(5) puts five identical [img] tags in the body, so the thread has five images.
        TestServer.start().addThread("bob", "1", "Pictures " + word, "body" + "[img]/static/harbor.png[/img]".repeat(5));
        NewSearchActivity search = open(NewSearchActivity.class, "key", word);
        RecyclerView images = rowOf(waitForText(search.getBinding().pager, "Pictures " + word)).findViewById(R.id.rv_images);
        // The image grid fills after the row binds, so the test waits until position 2 has a view
        // holder.
        ThreadScreensTest.idleUntil(() -> images.findViewHolderForAdapterPosition(2) != null);
        // the grid holds three of the five images; the third shows the thread's count
        assertEquals("5", ((TextView) images.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txt_more_pic)).getText().toString());
    }

    @Test
    public void anImageTappedInAFullTextResultPreviewsAllTheThreadsImages() {
        // Tab 0 lists full-text results in SearchResultFragment, and tab 1 lists title results in
        // SearchResultFragment2. A tap in either must preview all five images.
        assertEquals(5, previewedImages(0, SearchResultFragment.class));
    }

    @Test
    public void anImageTappedInATitleResultPreviewsAllTheThreadsImages() {
        assertEquals(5, previewedImages(1, SearchResultFragment2.class));
    }

    /** Searches a thread with five images, taps the first image of its result on the tab and gives how many the preview got. */
    private static int previewedImages(int tab, Class<? extends Fragment> type) {
        String word = "gallery" + System.nanoTime() % 100000;
        TestServer.start().addThread("bob", "1", "Gallery " + word, "body" + "[img]/static/harbor.png[/img]".repeat(5));
        NewSearchActivity search = open(NewSearchActivity.class, "key", word);
        search.getBinding().tabLayout.getTabView(tab).performClick();
        View page = fragment(search.getSupportFragmentManager(), type).getView();
        RecyclerView images = rowOf(waitForText(page, "Gallery " + word)).findViewById(R.id.rv_images);
        ThreadScreensTest.idleUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        return ImagePreview.getInstance().getImageInfoList().size();
    }

    @Test
    public void anEmptyNextPageEndsLoadingMore() {
        String word = "paged" + System.nanoTime() % 100000;
        // Twelve users named word_i, one of whom wrote a thread containing the word, give each tab
        // fewer results than the page of 20 seen in the user paging test. The next page is
        // therefore empty.
        for (int i = 0; i < 12; i++) TestServer.start().addUser(word + "_" + i, "secret1", "");
        TestServer.start().addThread(word + "_0", "1", "Paged " + word, "body");
        NewSearchActivity search = open(NewSearchActivity.class, "key", word);
        // each tab (full text, titles, users), scrolled on past its one page, asks for the next, which is empty
        List<Class<? extends BaseFragment<PullRefreshBinding, NewSearchViewModel>>> tabs =
                List.of(SearchResultFragment.class, SearchResultFragment2.class, NewSearchFragment.class);
        for (int tab = 0; tab < tabs.size(); tab++) {
            search.getBinding().tabLayout.getTabView(tab).performClick();
            BaseFragment<PullRefreshBinding, NewSearchViewModel> page = fragment(search.getSupportFragmentManager(), tabs.get(tab));
            ThreadScreensTest.idleUntil(() -> page.binding.itemList.getChildCount() > 0);
            // The current result is kept so that the wait below can end when load-more posts a
            // different value, compared by reference. After that empty page, load-more must be
            // off.
            NewSearchEntity first = page.viewModel.getSearchResult().getValue();
            // Scrolling 10000 px takes the list past its last row, which asks for the next page.
            page.binding.itemList.scrollBy(0, 10_000);
            ThreadScreensTest.idleUntil(() -> page.viewModel.getSearchResult().getValue() != first);
            assertFalse("load-more stays on after an empty page on tab " + tab, page.binding.refreshLayout.isLoadMore());
        }
    }

    @Test
    public void theUserTabLoadsPageAfterPage() {
        String word = "pages" + System.nanoTime() % 100000;
        // Forty-one users give pages of 20, 20 and 1, so the adapter count steps from 20 to 40 to
        // 41.
        for (int i = 0; i < 41; i++) TestServer.start().addUser(word + "_" + i, "secret1", "");
        NewSearchActivity search = open(NewSearchActivity.class, "key", word);
        search.getBinding().tabLayout.getTabView(2).performClick();
        NewSearchFragment page = fragment(search.getSupportFragmentManager(), NewSearchFragment.class);
        // past the last page paging stops; searching again starts it anew from the first page
        for (int shown : new int[]{20, 40, 41, 0, 20, 40}) {
            if (shown == 0) {
                // Waits for load-more to turn off after the short third page, so reaching 20 and
                // 40 again shows the new search turned it back on.
                ThreadScreensTest.idleUntil(() -> !page.binding.refreshLayout.isLoadMore());
                search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                continue;
            }
            ThreadScreensTest.idleUntil(() -> page.binding.itemList.getAdapter().getItemCount() == shown);
            // Scrolling far past the end asks for the next page, and the next round waits for the
            // larger count.
            page.binding.itemList.scrollBy(0, 100_000);
        }
    }

    @Test
    public void userSearchListsTheMatchingUser() {
        String name = "member" + System.nanoTime() % 100000;
        TestServer.start().addUser(name, "secret1", "");
        waitForText(screen(open(SearchUserListActivity.class, "key", name)), name);
    }

    @Test
    public void columnShowsItsTitleAndThreads() {
        // The two texts waited for are expected from the server's data for column 2. stacked must
        // then report nothing.
        View screen = screen(open(ColumnsActivity.class, "id", "2"));
        waitForText(screen, "版务公告");
        waitForText(screen, "社区版规");
        assertEquals("", ThreadScreensTest.stacked(screen));
    }

    @Test
    public void columnListFollowsAFingerUpAndDown() {
        // Eight added threads make the list long enough to scroll. The test waits for the last one
        // before dragging.
        for (int i = 0; i < 8; i++) TestServer.start().addThread("bob", "2", "Column row " + i, "body");
        ColumnsActivity column = open(ColumnsActivity.class, "id", "1");
        waitForText(screen(column), "Column row 7");
        ThreadScreensTest.idleUntil(() -> !screen(column).isLayoutRequested());
        // A drag of -150 moves the finger up and scrolls the list down, so it can scroll back up.
        // Dragging +300 goes back past the top: the list must then be at its top again, without
        // the activity finishing.
        drag(column.getBinding().contentList, -150);
        assertTrue(column.getBinding().contentList.canScrollVertically(-1));
        assertEquals("", ThreadScreensTest.stacked(screen(column)));
        drag(column.getBinding().contentList, 300);
        assertFalse(column.getBinding().contentList.canScrollVertically(-1));
        assertFalse(column.isFinishing());
        assertEquals("", ThreadScreensTest.stacked(screen(column)));
    }

    /** Drags a finger from the view's centre by dy through its window: a down, moves and an up. */
    private static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The gesture starts at the view's centre in window coordinates, so the root view routes
        // it to this view as it would a real finger.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Twelve events, 16 ms apart: a down at i=0, ten moves each adding a tenth of dy, and an
        // up at i=11. For dy -150, the move at i=3 is at y - 45.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Math.min caps the factor at 10/10, so the up event lands at the full offset, the
            // same point as the last move.
            MotionEvent event = MotionEvent.obtain(now, now + i * 16L, action, x, y + dy * Math.min(i, 10) / 10f, 0);
            // Dispatching to the root view runs the window's normal touch routing, so parents can
            // intercept as they would for a real finger.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A second of looper time lets any fling or settling finish before the caller checks the
        // scroll position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void encyclopediaShowsItsClassesAndTheFirstClassThreads() {
        View screen = screen(open(EncyclopediaActivity.class, "id", "1", "title", "Wiki"));
        waitForText(screen, "法师");
        waitForText(screen, "剑士前期推荐先练基础连招");
    }

    @Test
    public void strategyRowShowsItsAuthorInTheNameView() {
        // A strategy row's name view must hold the author's user name.
        View row = rowOf(waitForText(screen(open(ProfessionStrategyActivity.class)), "剑士前期推荐"));
        assertEquals("bob", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void guruListShowsTheProfessionGurus() {
        waitForText(screen(open(GuruUserListActivity.class, "id", "11", "type", "1")), "bob");
    }

    @Test
    public void choosingAProfessionReturnsIt() {
        ProfessionSelectActivity select = open(ProfessionSelectActivity.class);
        // Clicking the row must finish the screen at once and return the row's profession, id 11,
        // in the profession extra of the result intent.
        View row = rowOf(waitForText(screen(select), "剑士"));
        assertEquals("", ThreadScreensTest.stacked(screen(select)));
        row.performClick();
        assertTrue(select.isFinishing());
        ProfessionEntity chosen = shadowOf(select).getResultIntent().getParcelableExtra("profession");
        assertEquals("11", chosen.getProfession_id());
    }
}
