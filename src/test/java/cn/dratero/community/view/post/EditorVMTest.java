/*
 * Posts a new thread through EditorVM with no screen involved: the test logs in, sets board fid 1
 * and tag typeid 2 on the model's live data, calls newPost and reads the answer from
 * postResultMLD. Code 100000 is the success code this test expects, and the returned URL must name
 * the new tid.
 */
package cn.dratero.community.view.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.data.entity.TagBean;
import cn.dratero.community.entity.PostResultBean;
import cn.dratero.community.view.viewthread.ViewThreadVMTest;

/** Writing a thread from the editor's view model, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class EditorVMTest {

    @Test
    public void newThreadGoesToTheChosenForumAndTag() {
        ViewThreadVMTest.logInWithMobile("writer");
        EditorVM vm = new EditorVM();
        vm.getUC().getShowDialogEvent();
        vm.getUC().getDismissEvent();
        ForumBean forum = new ForumBean();
        forum.setFid("1");
        TagBean tag = new TagBean();
        tag.setTypeid("2");
        vm.topicMLD.setValue(forum);
        vm.tagMLD.setValue(tag);

        vm.newPost("新帖标题", "[b]加粗[/b]的正文");
        BaseResponse<PostResultBean> posted = ViewThreadVMTest.await(vm.postResultMLD);
        // On failure, the server's msg is printed as the assertion message.
        assertEquals(posted.msg, 100000L, (long) posted.code);
        assertTrue(posted.data.getUrl(), posted.data.getUrl().contains("tid=" + posted.data.getTid()));
    }
}
