/*
 * Holds the forum type list for the community entrance. init asks the repository to fetch the
 * forum types and to deliver the full response into resourcelistFormType. Nothing in this class
 * writes listFormType.
 */
package cn.dratero.community.view;

import androidx.lifecycle.MutableLiveData;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.basekt.data.entity.ForumTypeBean;

import java.util.List;

/**
 * 社区入口ViewModel
 */
public class CommunityEntranceVM extends BaseViewModel {
    public MutableLiveData<List<ForumTypeBean>> listFormType = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<BaseList<ForumTypeBean>>> resourcelistFormType = new MutableLiveData<>();
    public ForumRepository repository = new ForumRepository();

    public void init() {
        // The response goes to resourcelistFormType, wrapped in BaseResponse and BaseList;
        // observers of listFormType see nothing from this call.
        repository.getForumTypes(resourcelistFormType);
    }
}
