/*
 * Feeds paged list responses into a quick adapter's load-more flow. An empty page ends loading. A
 * failure marks loading as failed and toasts the error message. Otherwise the page is appended
 * after dropping items already among the last twenty loaded rows. This class overrides
 * onThrowable, so the base empty check is skipped on errors. With a null adapter, only the toast
 * does anything.
 */
package app.http;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.SimpleToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoadMoreResponseCallback<T> extends AbstractResponseCallback<BaseList<T>> {

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public LoadMoreResponseCallback(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
        return EmptyUtils.isBaseResponseListEmpty(response);
    }

    @Override
    public void onEmpty(BaseResponse<BaseList<T>> response, Throwable e) {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onThrowable(Throwable e, BaseResponse<BaseList<T>> response) {
        if (adapter != null) {
            adapter.loadMoreFail();
        }
        SimpleToast.showShort(e.getMessage());
    }

    @Override
    public void showData(BaseResponse<BaseList<T>> response) {
        if (adapter == null) {
            return;
        }
        //基于当前已经加载的数据, 过滤重复内容
        List<T> list = adapter.getData();
        List<T> newList = response.getData().getList();
        // With 20 or more rows loaded, the new page is compared only against the last 20. For
        // example, with 45 loaded, rows 25 to 44 are checked. With fewer than 20 rows, no
        // filtering happens.
        if (list.size() > 19) {
            List<T> sublist = list.subList(list.size() - 20, list.size());
            for (int i = 0 ; i < newList.size(); i++) {
                if (sublist.contains(newList.get(i))) {
                    newList.remove(newList.get(i));
                    // After a removal, the index steps back so the element that shifted into the
                    // removed slot is checked next.
                    i--;
                }
            }
        }
        adapter.addData(newList);
        // The load is marked finished only after the filtered items have been appended.
        adapter.loadMoreComplete();
    }

    @Override
    public void onComplete() {

    }
}
