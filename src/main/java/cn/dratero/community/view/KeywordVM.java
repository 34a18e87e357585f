/*
 * View model that pages keyword threads from ForumRepository for KeywordActivity. tid and
 * keywordId select the threads, and results go into keywordThreadlist or a fresh LiveData per
 * extra page.
 */
package cn.dratero.community.view;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.ListDataLoader;
import cn.dratero.base.util.PagingHelper;
import cn.dratero.community.entity.KeywordThreadBean;

import app.forum.net.ForumRepository;

public class KeywordVM extends BaseViewModel implements ListDataLoader<KeywordThreadBean> {
	/**
	 * Items requested per page, for both the first page and each later page.
	 */
	private static final int PAGE_SIZE = 20;
	public MutableLiveData<String> tid = new MutableLiveData<>();
	public MutableLiveData<String> keywordId = new MutableLiveData<>();
	public MutableLiveData<String> keywordName = new MutableLiveData<>();
	public MutableLiveData<BaseResponse<BaseList<KeywordThreadBean>>> keywordThreadlist = new MutableLiveData<>();
	public ForumRepository repository = new ForumRepository();

	@Override
	public void load(boolean forceRefresh) {
		// Fetches page 1 only when nothing is loaded yet or a refresh is forced, so returning to
		// the screen does not reload a filled list.
		if (EmptyUtils.isMutableBaseResponseListEmpty(keywordThreadlist) || forceRefresh) {
			PagingHelper.firstPage(keywordThreadlist);
			repository.getKeywordThreads(tid.getValue(), keywordId.getValue(), 1, PAGE_SIZE, keywordThreadlist);
		}
	}

	@Override
	public MutableLiveData<BaseResponse<BaseList<KeywordThreadBean>>> loadMore() {
		// Each call gets its own LiveData, and PagingHelper derives the page number from what
		// keywordThreadlist already holds.
		MutableLiveData<BaseResponse<BaseList<KeywordThreadBean>>> mutableLiveData = new MutableLiveData<>();
		int page = PagingHelper.nextPage(keywordThreadlist, mutableLiveData);
		repository.getKeywordThreads(tid.getValue(), keywordId.getValue(), page, PAGE_SIZE, mutableLiveData);
		return mutableLiveData;
	}

	@Override
	public MutableLiveData<BaseResponse<BaseList<KeywordThreadBean>>> getMutableData() {
		return keywordThreadlist;
	}
}
