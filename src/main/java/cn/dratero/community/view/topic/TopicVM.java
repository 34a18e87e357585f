/*
 * Holds the LiveData objects the board screen observes and asks ForumRepository to fill them. init
 * loads a board's post types into threadTypeList; getFenmeZaList loads threads of one type into
 * postsList.
 */
package cn.dratero.community.view.topic;

import androidx.lifecycle.MutableLiveData;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.entity.MobileGameInvitationStatusBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.community.entity.ForumPostList;
import cn.dratero.community.entity.PostTypeBean;
import cn.dratero.community.entity.ThreadBean;

public class TopicVM extends BaseViewModel {
    public MutableLiveData<BaseResponse<ForumPostList<PostTypeBean>>> threadTypeList = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<BaseList<ThreadBean>>> postsList = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<BaseList<ForumListBean>>> forumList = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<MobileGameInvitationStatusBean>> mobileGameForumInvitationState = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<AppExtendBean>> appExtend = new MutableLiveData<>();

    public ForumRepository repository = new ForumRepository();

    /**
     * Each call returns its own LiveData, so separate submissions do not share results.
     */
    public MutableLiveData<BaseResponse<Object>> submitInvitationCode(String invitationCode){
        MutableLiveData<BaseResponse<Object>> invitationCodeState = new MutableLiveData<>();
        repository.submitInvitationCode(invitationCode, invitationCodeState);
        return invitationCodeState;
    }

    public void getAppExtend() {
        repository.getExtendInfo(appExtend);
    }

    public void getForumList(){
        repository.getForumTypeList(forumList);
    }

    public void getMobileGameForumInvitationStatus() {
        repository.getInvitationStatus(mobileGameForumInvitationState);
    }

    /**
     * Sends both the board id and fid, so a board resolved only from a link, with fid set, can
     * still be loaded.
     */
    public void init(ForumBean forumBean) {
        repository.getThreadTypeList(forumBean.getId(), forumBean.getFid(), threadTypeList);
    }

    /**
     * Requests page 1 with 20 threads of the given type; results go into postsList, which the
     * activity's PostsObserver reads.
     */
    public void getFenmeZaList(String fid, PostTypeBean typeBean) {
        repository.getThreadsByFlag(fid, "", "", typeBean, 1, 20, postsList);
    }

}
