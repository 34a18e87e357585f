package cn.dratero.base.util;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;

/**
 * A view model that loads a paged list for RecyclerViewHelper: load(true) fetches the first page
 * again, load(false) only when nothing is loaded yet; loadMore fetches the next page.
 */
public interface ListDataLoader<T> {

    void load(boolean forceRefresh);

    MutableLiveData<BaseResponse<BaseList<T>>> loadMore();

    MutableLiveData<BaseResponse<BaseList<T>>> getMutableData();
}
