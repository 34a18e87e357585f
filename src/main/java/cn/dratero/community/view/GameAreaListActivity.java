/*
 * Shows the list of game areas loaded by GameAreaVM. Tapping one records the section and the
 * default area in SPUtils preferences, logs a statistics event, opens MainActivity and finishes. A
 * missing or empty list also goes straight to MainActivity, so the user never stays on an empty
 * screen.
 */
package cn.dratero.community.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BaseRefreshBinding;
import app.http.ListResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.forum.presentation.view.MainActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GameAreaListActivity extends BaseActivity<BaseRefreshBinding, GameAreaVM> {
	public GameAreaAdapter adapter;

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return 2131558455;
	}

	@Override
	public int initVariableId() {
		return 16;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adapter = new GameAreaAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);

		// Runs the base list callback first and then checks the response layer by layer. A null
		// response, null data, a null list or a list of size 0 each trigger the redirect.
		// Otherwise the list replaces the adapter's data.
		viewModel.forumList.observe(this, new ResponseCallbackObserver<>(new ListResponseCallback<ForumListBean>
				(binding.refreshLayout, adapter) {
			@Override
			public void showData(BaseResponse<BaseList<ForumListBean>> listBaseResponse) {
				super.showData(listBaseResponse);
				boolean isResponseNull = listBaseResponse == null;
				boolean isResponseDataNull = !isResponseNull && listBaseResponse.getData() == null;
				boolean isResponseDataListNull = !isResponseNull && !isResponseDataNull
						&& listBaseResponse.getData().getList() == null;
				boolean isResponseDataListNoContent = !isResponseNull && !isResponseDataNull && !isResponseDataListNull
						&& listBaseResponse.getData().getList().size() == 0;
				if (isResponseNull || isResponseDataListNull || isResponseDataNull || isResponseDataListNoContent) {
					GameAreaListActivity.this.startActivity(new Intent(GameAreaListActivity.this, MainActivity.class));
					GameAreaListActivity.this.finish();
				} else {
					adapter.setNewData(listBaseResponse.getData().getList());
				}
			}
		}));

		// Any row tap opens the main screen with that area chosen.
		adapter.setOnItemClickListener(
				(itemAdapter, view, position) -> onGameItemClick(itemAdapter, view, position));

		// Pull-to-refresh reloads the whole list, since there is no paging here.
		binding.refreshLayout.setOnRefreshListener(refreshHost -> onRefreshRequested(refreshHost));

		// Initial load; the observer above receives the result.
		viewModel.load();
	}

	/**
	 * Position 0 is treated as the PC section and every other position as mobile. For example,
	 * position 2 logs the mobile event and stores "mobile". areaId stays "" when the item is null,
	 * and "currentForum" is removed only when an item exists.
	 */
	private void onGameItemClick(BaseQuickAdapter itemAdapter, View view, int position) {
		ForumListBean typeBean = adapter.getItem(position);
		String areaId = "";
		if (typeBean != null) {
			areaId = typeBean.getId();
			SPUtils.getInstance().remove("currentForum");
		}

		if (position == 0) {
			Map<String, String> params = new HashMap<String, String>();
			params.put(MtaConstant.EventKey.SOURCE, "1");
			StatisticsUtils.buryPoint("click_app_colg_Common_PcGameBtn", params);
			SPUtils.getInstance("sectionSwitcher").put("section", "pc");
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put(MtaConstant.EventKey.SOURCE, "1");
			StatisticsUtils.buryPoint("click_app_colg_Common_MobileGameBtn", params);
			SPUtils.getInstance("sectionSwitcher").put("section", "mobile");
		}

		// Stored even when areaId is the empty string.
		SPUtils.getInstance().put("default_game_area", areaId);//记住选择的版块

		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	private void onRefreshRequested(RefreshLayout refreshHost) {
		viewModel.load();
	}

	/**
	 * Each row shows only the area's image, using the same drawable as both placeholder and error
	 * image.
	 */
	public static class GameAreaAdapter extends BaseQuickAdapter<ForumListBean, BaseViewHolder> {

		public GameAreaAdapter() {
			super(2131558741);
		}

		@Override
		public void convert(BaseViewHolder helper, ForumListBean listBean) {
			ImageView imageView = helper.getView(2131362326);
			String imgUrl = listBean.getImg();

			MyImageLoader.load(imageView, imgUrl, 2131230875,
					2131230875);
		}
	}
}
