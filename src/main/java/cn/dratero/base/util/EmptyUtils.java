package cn.dratero.base.util;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;

/**
 * A list response counts as empty when the response, its data or its list is missing, or the list
 * has no items.
 */
public class EmptyUtils {

    public static <T> boolean isBaseResponseListEmpty(BaseResponse<BaseList<T>> response) {
        return response == null || response.getData() == null || response.getData().getList() == null
                || response.getData().getList().isEmpty();
    }

    public static <T> boolean isMutableBaseResponseListEmpty(MutableLiveData<BaseResponse<BaseList<T>>> data) {
        return data == null || isBaseResponseListEmpty(data.getValue());
    }
}
