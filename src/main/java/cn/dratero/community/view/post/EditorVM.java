/*
 * Holds the thread editor's state as LiveData (forum, tag, title, cover, poll, bold and edit
 * flags) and turns it into repository calls that either edit an existing thread or create a new
 * one. Both paths read the selected tag. A new post also needs the selected forum and a logged-in
 * user. The repository writes results into editResultMLD or postResultMLD for observers. Any poll
 * is sent as a JSON string.
 */
package cn.dratero.community.view.post;

import androidx.lifecycle.MutableLiveData;

import session.UserSessionManager;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.BasePostElement;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.PollData;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.basekt.data.entity.TagBean;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.community.entity.EditResultBean;
import cn.dratero.community.entity.PostResultBean;
import cn.dratero.community.view.MediaProcessorVM;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class EditorVM extends BaseViewModel {
    public MutableLiveData<ForumBean> topicMLD = new MutableLiveData<>();
    public MutableLiveData<TagBean> tagMLD = new MutableLiveData<>();
    public MutableLiveData<String> titleMLD = new MutableLiveData<>();
    public MutableLiveData<BasePostElement> coverMLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBoldMode = new MutableLiveData<>(false);
    public MutableLiveData<ThreadEditorBean> threadEditorBeanMLD = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<EditResultBean>> editResultMLD = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<PostResultBean>> postResultMLD = new MutableLiveData<>();
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    public MediaProcessorVM mediaProcessorVM = new MediaProcessorVM();
    public MediaProcessorVM coverMediaProcessorVM = new MediaProcessorVM();
    private ForumRepository repository;
    public MutableLiveData<PollData> pollDataMLD = new MutableLiveData<>();

    public EditorVM() {
        repository = new ForumRepository();
    }

    /**
     * Serialises the current poll with Gson; when no poll is set, the repository receives an empty
     * string instead of JSON.
     */
    private String getPollData() {
        return pollDataMLD.getValue() != null ? new Gson().toJson(pollDataMLD.getValue(), PollData.class) : "";
    }

    public void edit(String tid, String title, String content) {
        TagBean tagBean = tagMLD.getValue();
        // Without a selected tag no request is made, and editResultMLD keeps its previous value.
        if (tagBean != null) {
            repository.editThread(tid, title, content, tagBean.getTypeid(), getPollData(), editResultMLD);
        }
    }

    public void newPost(String title, String content) {
        // The user is loaded first because the new thread needs the uid; a failed load is treated
        // as not logged in and only shows a toast asking the user to log in.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserBean userBean) {
                showDialog();
                // dismissObserver is attached with observeForever, so it receives the post result
                // without a lifecycle owner.
                postResultMLD.observeForever(dismissObserver);
                TagBean tagBean = tagMLD.getValue();
                ForumBean forumBean = topicMLD.getValue();
                // Both a tag and a forum must be chosen; otherwise nothing is sent.
                if (tagBean != null && forumBean != null) {
                    repository.newThread(forumBean.getFid(), tagBean.getTypeid(), userBean.getUid(), title, content, getPollData(), postResultMLD);
                }
            }

            @Override
            public void onError(Throwable e) {
                SimpleToast.showShort("请先登录");
            }
        });
    }

    public void clearPollData() {
        // postValue delivers on the main thread later, so a getPollData call made right after may
        // still see the old poll.
        pollDataMLD.postValue(null);
    }
}
