/*
 * Loads four paged reply lists for a user: its own replies (getMyReplies) and replies to its posts
 * (getRepliesToMyPost). Each kind is split by a code given to the repository, "1" for the Comment
 * methods and "0" for the Theme methods. Every list has a shared LiveData that its get method
 * fills with page 1, and a loadMore method that fetches the following page into a new LiveData.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.PagingHelper;
import cn.dratero.mine.entity.ReplyBean;

public class ReplyVM extends BaseViewModel {

    public static final String UID = "uid";

    public static final String REPLY_DIRECTION_KEY = "reply_direction";

    public static final int MY_REPLY = 0;

    public static final int REPLY_ME = 1;

    public static final int PAGE_SIZE = 20;
    public MineRepository repository;

    /**
     * replyComment and replyTheme are filled by getMyReplies; replyMyComment and replyMyThmeme are
     * filled by getRepliesToMyPost.
     */
    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> replyComment;
    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> replyTheme;
    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> replyMyComment;
    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> replyMyThmeme;

    {
        repository = new MineRepository();
        replyComment = new MutableLiveData<>();
        replyTheme = new MutableLiveData<>();
        replyMyComment = new MutableLiveData<>();
        replyMyThmeme = new MutableLiveData<>();
    }

    public void getReplyComment(boolean forceUpdate, String uid) {
        // Requests only when the held list is empty or a refresh is forced, so a screen that comes
        // back keeps its loaded pages.
        if (EmptyUtils.isMutableBaseResponseListEmpty(replyComment) || forceUpdate) {
            repository.getMyReplies(uid, "1", 1, PAGE_SIZE, replyComment);
        }
    }

    public void getReplyMeComment(boolean forceUpdate, String uid) {
        if (EmptyUtils.isMutableBaseResponseListEmpty(replyMyComment) || forceUpdate) {
            // Resetting the paging state on this LiveData first makes the later loadMore calls
            // count on from page 1.
            PagingHelper.firstPage(replyMyComment);
            repository.getRepliesToMyPost(uid, "1", 1, PAGE_SIZE, replyMyComment);
        }

    }

    public void getReplyMeTheme(boolean forceUpdate, String uid) {
        if (EmptyUtils.isMutableBaseResponseListEmpty(replyMyThmeme) || forceUpdate) {
            PagingHelper.firstPage(replyMyThmeme);
            repository.getRepliesToMyPost(uid, "0", 1, PAGE_SIZE, replyMyThmeme);
        }

    }

    public void getReplyTheme(boolean forceUpdate, String uid) {
        if (EmptyUtils.isMutableBaseResponseListEmpty(replyTheme) || forceUpdate) {
            PagingHelper.firstPage(replyTheme);
            repository.getMyReplies(uid, "0", 1, PAGE_SIZE, replyTheme);
        }

    }


    /**
     * Each loadMore must use the same repository call, code and shared LiveData as its get method.
     * Otherwise the page number would be taken from a different list.
     */
    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> loadMoreReplyComment(String uid) {
        MutableLiveData<BaseResponse<BaseList<ReplyBean>>> temp = new MutableLiveData<>();
        repository.getMyReplies(uid, "1", PagingHelper.nextPage(replyComment, temp), PAGE_SIZE, temp);
        return temp;
    }

    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> loadMoreReplyMeComment(String uid) {
        MutableLiveData<BaseResponse<BaseList<ReplyBean>>> temp = new MutableLiveData<>();
        repository.getRepliesToMyPost(uid, "1", PagingHelper.nextPage(replyMyComment, temp), PAGE_SIZE, temp);
        return temp;
    }

    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> loadMoreReplyMeTheme(String uid) {
        MutableLiveData<BaseResponse<BaseList<ReplyBean>>> temp = new MutableLiveData<>();
        repository.getRepliesToMyPost(uid, "0", PagingHelper.nextPage(replyMyThmeme, temp), PAGE_SIZE, temp);
        return temp;
    }

    public MutableLiveData<BaseResponse<BaseList<ReplyBean>>> loadMoreReplyTheme(String uid) {
        MutableLiveData<BaseResponse<BaseList<ReplyBean>>> temp = new MutableLiveData<>();
        repository.getMyReplies(uid, "0", PagingHelper.nextPage(replyTheme, temp), PAGE_SIZE, temp);
        return temp;
    }


}
