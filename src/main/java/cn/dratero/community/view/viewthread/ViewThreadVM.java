/*
 * Holds the state of a viewed thread in LiveData and plain fields, and turns user actions into
 * ForumRepository calls: reply, follow, report, like, block, feedback, medal lookup and collect.
 * Most of these calls post their response into a matching LiveData for the view to observe. The
 * thread id, post id, user name, replied content and ThreadInfo can be written to a Parcel and
 * read back. reply and collect resolve the thread id the same way: currentTid if it is non-empty,
 * otherwise threadInfo's post tid. Collecting is delegated to one of the two child view models
 * created in the constructor.
 */
package cn.dratero.community.view.viewthread;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import session.UserSessionManager;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.basekt.data.entity.ReplyInfo;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.community.entity.ContentTableItem;
import cn.dratero.community.entity.FollowBean;
import cn.dratero.community.entity.NextThreadBean;
import cn.dratero.community.view.CollectionVM;
import cn.dratero.community.view.MediaProcessorVM;

import app.forum.net.ForumRepository;
import app.http.LiveDataResponseObserver;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewThreadVM extends BaseViewModel implements Parcelable {
    public MutableLiveData<String> currentTid = new MutableLiveData<>();
    public ThreadInfo threadInfo;
    public String currentPid;
    public String currentUname;
    public String currentContentRepliedTo;
    public MutableLiveData<String> forumName = new MutableLiveData<>();
    public MutableLiveData<String> forumId = new MutableLiveData<>();
    /**
     * curPage and totalPage start at 1 and maxPage at "1", so before any paging data arrives the
     * thread reads as a single page.
     */
    public MutableLiveData<Integer> curPage = new MutableLiveData<>(1);
    public String maxPage = "1"; // 最大页数
    public String postCount;
    public String postPerpage;
    public List<ContentTableItem> contentTable;
    public MutableLiveData<Integer> totalPage = new MutableLiveData<>(1); // 总页数
    public MutableLiveData<String> url = new MutableLiveData<>();
    public MutableLiveData<String> authorId = new MutableLiveData<>();
    public MutableLiveData<Boolean> isManager = new MutableLiveData<>(); // 是否版主
    /**
     * Post id used by the no-argument accuse() and by thumbsUp(); it starts as an empty string,
     * not null.
     */
    public String pid = "";  //用于举报、点赞时参数
    public String managementUrl = "";
    public MutableLiveData<BaseResponse<ReplyInfo>> replyResult = new MutableLiveData<>(); // 回复结果
    public MutableLiveData<BaseResponse<Object>> accuseResult = new MutableLiveData<>(); //  举报结果
    public MutableLiveData<BaseResponse<Object>> thumbsUpResult = new MutableLiveData<>();    //  点赞结果
    //编辑
    public MutableLiveData<BaseResponse<ThreadEditorBean>> threadEditor = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<ThreadEditorBean>> threadReplyEditor = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<NextThreadBean>> nextThread = new MutableLiveData<>();
    public MutableLiveData<String> postTitle = new MutableLiveData<>();
    public MutableLiveData<String> desc = new MutableLiveData<>();
    public MutableLiveData<String> postShareCover = new MutableLiveData<>();
    public MutableLiveData<String> authorName = new MutableLiveData<>();   //作者(楼主)昵称
    public MutableLiveData<String> authorAvatar = new MutableLiveData<>();    //作者(楼主)头像
    public MutableLiveData<Integer> thumbsUpNum = new MutableLiveData<>(0);   //点赞数
    public MutableLiveData<Integer> commentNum = new MutableLiveData<>(0);   //帖子评论数
    public MutableLiveData<Boolean> thumbsUp = new MutableLiveData<>();     //是否点赞
    public MutableLiveData<String> followStatus = new MutableLiveData<>();    //关注状态
    public MutableLiveData<Integer> isThreadBlocked = new MutableLiveData<>(0); //帖子是否被屏蔽
    public MutableLiveData<BaseResponse<MedalDetailsBean>> medalDetails = new MutableLiveData<>();
    //屏蔽/取消屏蔽/反馈请求返回
    public MutableLiveData<BaseResponse<Object>> blockPersonResultMtld = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> blockThreadResultMtld = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> unblockThreadResultMtld = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> feedbackResultMtld = new MutableLiveData<>();
    public MutableLiveData<Boolean> isError = new MutableLiveData<>();
    /**
     * Set before the block request is sent. blockAuthor, blockThread and unblockThread set it to
     * "1", and blockPerson sets it to the caller's value.
     */
    public String IndexOfBlockedPage;
    public String fontSize;
    public MutableLiveData<Boolean> isBoldMode = new MutableLiveData<>(false);  //粗体模式
    public MutableLiveData<Boolean> isClosingAccount = new MutableLiveData<>(false);    //是否注销状态

    private ForumRepository repository = new ForumRepository();
    public MediaProcessorVM mediaProcessorVM;
    public CollectionVM collectionVM;

    public void getNextThread(String fid){
        repository.getNextThread(fid,nextThread);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentTid.getValue());
        dest.writeString(currentPid);
        dest.writeString(currentUname);
        dest.writeString(currentContentRepliedTo);
        dest.writeParcelable(threadInfo, flags);
    }

    public ViewThreadVM() {
        mediaProcessorVM = new MediaProcessorVM();
        collectionVM = new CollectionVM();
    }

    public ViewThreadVM(Parcel in) {
        // this() builds the child view models first. currentTid is set with postValue, which
        // applies the value later on the main thread, so currentTid.getValue() can still be null
        // straight after construction.
        this();
        currentTid.postValue(in.readString());
        currentPid = in.readString();
        currentUname = in.readString();
        currentContentRepliedTo = in.readString();
        threadInfo = in.readParcelable(ThreadInfo.class.getClassLoader());
    }

    public void edit(String tid) {
        // Thread edits and reply edits use the same repository call; only the LiveData that
        // receives the result differs.
        repository.getThreadForEdit(tid, threadEditor);
    }

    public void editReply(String pid) {
        repository.getThreadForEdit(pid, threadReplyEditor);
    }

    public static final Creator<ViewThreadVM> CREATOR = new Creator<ViewThreadVM>() {
        @Override
        public ViewThreadVM createFromParcel(Parcel in) {
            return new ViewThreadVM(in);
        }

        @Override
        public ViewThreadVM[] newArray(int size) {
            return new ViewThreadVM[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 创建提交回复的请求体，传到model
     */
    public void reply(String m_reply, String attachId, String attachDesc) {
        // Without threadInfo a toast is shown and no request is made.
        if (threadInfo == null) {
            SimpleToast.showShort("\u65e0\u5e16\u5b50\u4fe1\u606f");
            return;
        }
        // The thread id is fixed before the user load starts, so later changes to currentTid do
        // not affect this reply.
        String threadId = TextUtils.isEmpty(currentTid.getValue()) ? threadInfo.getPostTid() : currentTid.getValue();
        // The comment is sent only after the current user loads. Its uid goes into the request,
        // currentPid is read at that moment, and the result lands in replyResult. A failed user
        // load only shows a toast.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserBean userBean) {
                repository.addPostComment(threadId, currentPid, userBean.getUid(), attachId,
                        m_reply, attachDesc, replyResult);
            }

            @Override
            public void onError(Throwable e) {
                SimpleToast.showShort(Utils.getApp().getString(2131886691));
            }
        });
    }

    /**
     * 关注与取消关注
     */
    public Observable<BaseResponse<FollowBean>> follow() {
        // Statuses "1" and "2" send "0"; any other value, including null, sends "1". For example,
        // followStatus "2" gives s = "0". A null authorId is sent as an empty string.
        String s = "1".equals(followStatus.getValue()) || "2".equals(followStatus.getValue()) ? "0" : "1";
        // Nothing runs until the caller subscribes. The request runs on the io scheduler and its
        // result is delivered on the main thread.
        return repository.follow(s, authorId.getValue() == null ? "" : authorId.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 举报帖子
     */
    public void accuse(String fid, String tid) {
        repository.report("1", fid, tid, "", accuseResult);
    }

    public void accuse() {
        // This overload reports the current pid in the slot where the other overload passes tid,
        // with an empty fid.
        repository.report("1", "", pid, "", accuseResult);
    }

    /**
     * 点赞操作
     */
    public void thumbsUp() {
        // A null thumbsUp counts as not liked, so the request sends "1"; when thumbsUp is true it
        // sends "2".
        final String action = thumbsUp.getValue() != null && thumbsUp.getValue() ? "2" : "1"; //取消：2   点赞：1
        repository.setLikes(pid, action).subscribe(new LiveDataResponseObserver<Object>(thumbsUpResult) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                // The count is adjusted locally rather than fetched again. With 5 likes, a
                // successful like shows 6 and an unlike shows 4; a null count starts from 0. Each
                // branch also records a statistics event whose source is "1" for a like and "2"
                // for an unlike.
                int count = thumbsUpNum.getValue() == null ? 0 : thumbsUpNum.getValue();
                if ("1".equals(action)) { //点赞成功
                    thumbsUpNum.setValue(++count);
                    thumbsUp.setValue(true);
                    Map<String, String> map = new HashMap<>(); // 埋点，点赞   source 1：在帖子页面点击点赞   2：取消点赞
                    map.put(MtaConstant.EventKey.SOURCE, "1");
                    StatisticsUtils.buryPoint("click_app_colg_Thread_Subject_Like", map);
                } else {
                    thumbsUpNum.setValue(--count);
                    thumbsUp.setValue(false);
                    Map<String, String> map = new HashMap<>(); // 埋点，取消点赞   source 1：在帖子页面点击点赞   2：取消点赞
                    map.put(MtaConstant.EventKey.SOURCE, "2");
                    StatisticsUtils.buryPoint("click_app_colg_Thread_Subject_Like", map);
                }
                // The parent onNext runs last, so observers of thumbsUpResult already see the
                // updated count and flag.
                super.onNext(response);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the count and flag stay unchanged. The parent error handling runs
                // first, then the exception text is shown as a toast.
                super.onError(e);
                SimpleToast.showShort(e.toString());
            }
        });
    }

    public void blockPerson(String userId, String IndexOfBlockedPage) {
        this.IndexOfBlockedPage = IndexOfBlockedPage;
        repository.addUserToBlackList(userId, blockPersonResultMtld);
    }

    public void blockAuthor(){
        if (authorId.getValue() == null) {
            SimpleToast.showShort(2131886380);
            return;
        }
        IndexOfBlockedPage = "1";
        repository.addUserToBlackList(authorId.getValue(), blockPersonResultMtld);
    }

    //屏蔽帖子
    public void blockThread() {
        // blockThread and unblockThread both need currentTid and do not fall back to threadInfo
        // the way reply does.
        if (currentTid.getValue() == null) {
            SimpleToast.showShort(2131886384);
            return;
        }
        IndexOfBlockedPage = "1";
        repository.addThreadToBlackList(currentTid.getValue(), blockThreadResultMtld);
    }

    //取消帖子屏蔽
    public void unblockThread() {
        if (currentTid.getValue() == null) {
            SimpleToast.showShort(2131886384);
            return;
        }
        IndexOfBlockedPage = "1";
        repository.delThreadFromBlackList(currentTid.getValue(), unblockThreadResultMtld);
    }

    //反馈
    public void feedback(String content, String reason, String fid, String tid) {
        repository.submitFeedback(content, reason, fid, tid, feedbackResultMtld);
    }

    /**
     * 输入矿码提交
     */
    public MutableLiveData<BaseResponse<Object>> submitInvitationCode(String code) {
        // Each call creates its own LiveData, so the caller must observe the returned instance; no
        // field of the view model holds it.
        MutableLiveData<BaseResponse<Object>> mutableLiveData = new MutableLiveData<>();
        repository.submitInvitationCode(code, mutableLiveData);
        return mutableLiveData;
    }

    public void getMedalInfo(String userId) {
        repository.getMedalDetails(userId, medalDetails);
    }

    /**
     * 收藏帖子
     */
    public void collect() {
        // Resolves the tid the same way reply does and leaves the request to collectionVM.
        String tid = TextUtils.isEmpty(currentTid.getValue()) ? threadInfo.getPostTid() : currentTid.getValue();
        collectionVM.collectPost(tid);
    }
}
