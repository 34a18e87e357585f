/*
 * Thin view model for MedalListActivity: each call hands a LiveData to MineRepository, which
 * delivers the response into it for the activity's observers.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.mine.entity.MedalBean;

public class MedalVM extends BaseViewModel {

    public MineRepository repository = new MineRepository();

    public MutableLiveData<BaseResponse<BaseList<MedalBean>>> medalList = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<Object>> selectMedalResult = new MutableLiveData<>();

    /**
     * Also serves pull-to-refresh, re-requesting into the same medalList.
     */
    public void init() {
        repository.getMyMedals(medalList);
    }

    public void selectedMedal(String medalId) {
        repository.selectMedal(medalId, selectMedalResult);
    }
}
