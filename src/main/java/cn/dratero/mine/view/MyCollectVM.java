/*
 * Gives the collection list a MineRepository, a LiveData for paged BaseList results of
 * CollectionBean, and a fixed page size of 20.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.mine.entity.CollectionBean;

public class MyCollectVM extends BaseViewModel {
    public static final int PAGE_SIZE = 20;

    public MutableLiveData<BaseResponse<BaseList<CollectionBean>>> collections = new MutableLiveData<>();

    public MineRepository repository;

    public MyCollectVM() {
        repository = new MineRepository();
    }
}
