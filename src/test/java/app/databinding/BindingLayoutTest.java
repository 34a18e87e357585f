/*
 * Inflates several app layouts, attaches their generated bindings and checks that binding fields
 * point at the layout's own views. It also checks that values handed over through setVariable show
 * up in text views once the pending bindings run. Variable ids are passed as plain numbers, so
 * each one must match the id that layout's binding uses; setVariable returns false for an id the
 * binding does not use.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dratero.forum.data.entity.ThreadBlockedEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel;

/**
 * A binding finds its slots in its layout (root tag, ids, binding_N tags) and a variable set through
 * setVariable reaches the views on the next pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void blockedThreadRowBindsItsLayoutAndItsThread() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(cn.dratero.android.R.layout.item_blocked_thread, null);
        // The binding is built directly on the inflated root, with no component, instead of
        // through DataBindingUtil.
        ItemThreadBlockedBinding binding = new ItemThreadBlockedBinding(null, root);
        assertSame(root.findViewById(cn.dratero.android.R.id.unblock_btn), binding.unblockButton);

        ThreadBlockedEntity thread = new ThreadBlockedEntity();
        thread.setTitle("A blocked thread");
        thread.setDateline("86400");
        // True here shows that the binding accepted the thread under this id.
        assertTrue(binding.setVariable(17, thread));
        // Bindings otherwise wait for the next frame; running them now lets the texts be read
        // straight away.
        binding.executePendingBindings();
        assertEquals("A blocked thread", binding.titleText.getText().toString());
        // Only the time text's length, 10 characters, is checked, not its content.
        assertEquals(10, binding.timeText.getText().length());
    }

    @Test
    public void platformDiscoveryPageFindsItsRefreshLayoutAndOverlay() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(cn.dratero.android.R.layout.fragment_forum_discovery, null);
        // bind picks the binding class from the tag on the inflated root, so the root must come
        // from the layout itself.
        DiscoveryBinding page = DataBindingUtil.bind(root);
        assertSame(root.findViewById(cn.dratero.android.R.id.refreshLayout), page.refreshLayout);
        assertSame(root.findViewById(cn.dratero.android.R.id.overlayView), page.overlayView);
    }

    @Test
    public void encyclopediaHeaderShowsItsTitleAndItsOrder() {
        // the app's theme, which the page's tab layout needs
        EncyclopediaActivityBinding page = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                cn.dratero.android.R.style.AppTheme)), cn.dratero.android.R.layout.activity_encyclopedia_bak, null, false);
        EncyclopediaViewModel model = new EncyclopediaViewModel();
        // The title is set before the model is attached, so the first binding pass already reads
        // it.
        model.getTitle().setValue("Wiki");
        page.setVariable(16, model);
        page.executePendingBindings();
        assertEquals("Wiki", page.subtitleText.getText().toString());
        // The title text holds the post_thread_time string, while the model's title goes to the
        // subtitle.
        assertEquals(RuntimeEnvironment.getApplication().getString(cn.dratero.android.R.string.post_thread_time), page.titleText.getText().toString());
    }

    @Test
    public void rowsWithoutCountsOrPostAuthorShowNoNull() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ThreadMessageItemBinding column = DataBindingUtil.inflate(inflater, cn.dratero.android.R.layout.item_column, null, false);
        // A null item must leave the views and replies texts empty rather than showing "null".
        column.setVariable(10, null);
        column.executePendingBindings();
        assertEquals("", column.viewsText.getText().toString());
        assertEquals("", column.repliesText.getText().toString());

        // a reply with no post author
        ThreadMessageEntity reply = new Gson().fromJson("{\"message\":\"a reply\"}", ThreadMessageEntity.class);
        // The JSON gives the reply a message and no author. The same entity is bound to three
        // reply layouts under variable id 10, and each author view must stay empty.
        ThreadMessageItemBinding2 story = DataBindingUtil.inflate(inflater, cn.dratero.android.R.layout.item_story_comment_article_replyreply, null, false);
        story.setVariable(10, reply);
        story.executePendingBindings();
        assertEquals("", story.authorText.getText().toString());
        ThreadMessageItemBinding10 article = DataBindingUtil.inflate(inflater, cn.dratero.android.R.layout.item_mine_article_replyreply, null, false);
        article.setVariable(10, reply);
        article.executePendingBindings();
        assertEquals("", article.authorText.getText().toString());
        ThreadMessageItemBinding12 opinion = DataBindingUtil.inflate(inflater, cn.dratero.android.R.layout.item_mine_opinion_replyreply, null, false);
        opinion.setVariable(10, reply);
        opinion.executePendingBindings();
        assertEquals("", opinion.authorView.getText().toString());
    }
}
