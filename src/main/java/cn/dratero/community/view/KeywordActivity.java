/*
 * Lists the threads tagged with one keyword inside a thread. The thread id, keyword id and keyword
 * name come either from a data URI's query (tid, kid, key) or from intent extras. onNewIntent
 * rereads them so a single-top launch can reuse this instance.
 */
package cn.dratero.community.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.KeywordListBinding;
import app.ui.KeywordThreadAdapter;

import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.RecyclerViewHelper;
import cn.dratero.community.entity.KeywordThreadBean;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class KeywordActivity extends BaseActivity<KeywordListBinding, KeywordVM> {
	@Override
	public int initContentView(Bundle savedInstanceState) {
		return 2131558457;
	}

	@Override
	public int initVariableId() {
		return 16;
	}

	public static void startActivity(@NonNull Activity context, String tid, String keywordId, String keywordName) {
		Intent intent = new Intent(context, KeywordActivity.class);
		intent.putExtra("tid", tid);
		intent.putExtra("keywordId", keywordId);
		intent.putExtra("keywordName", keywordName);
		context.startActivity(intent);
	}

	/**
	 * Same as startActivity, but if this activity is already on top it is reused and the new
	 * extras arrive through onNewIntent.
	 */
	public static void startActivitySingleTop(@NonNull Activity context, String tid, String keywordId, String keywordName) {
		Intent intent = new Intent(context, KeywordActivity.class);
		intent.putExtra("tid", tid);
		intent.putExtra("keywordId", keywordId);
		intent.putExtra("keywordName", keywordName);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	/**
	 * A "finish" extra closes the screen at once. The URI comes from the intent data or the "uri"
	 * string extra, and a parse failure (such as a missing extra) is ignored. For example,
	 * "...?tid=5&kid=9&key=abc" sets tid "5", keyword id "9" and name "abc". Without a URI, the
	 * plain extras are used.
	 */
	public void initData() {
		Intent intent = this.getIntent();
		if (intent.getBooleanExtra("finish", false)) {
			KeywordActivity.this.finish();
			return;
		}
		Uri data = intent.getData();
		if (data == null) {
			try {
				data = Uri.parse(intent.getStringExtra("uri"));
			} catch (Exception e) {
			}
		}
		if (data != null) {
			viewModel.tid.setValue(data.getQueryParameter("tid"));
			viewModel.keywordId.setValue(data.getQueryParameter("kid"));
			viewModel.keywordName.setValue(data.getQueryParameter("key"));
		} else {
			viewModel.tid.setValue(intent.getStringExtra("tid"));
			viewModel.keywordId.setValue(intent.getStringExtra("keywordId"));
			viewModel.keywordName.setValue(intent.getStringExtra("keywordName"));
		}
	}

	public void initView() {
		binding.titleKeywordThread.primaryText.setOnClickListener(this::navigateToMain);
		binding.titleKeywordThread.iconImage.setOnClickListener(view -> KeywordActivity.this.onCloseClick(view));

		// The title follows keywordName, so a new intent updates it without further calls.
		viewModel.keywordName.observe(this, s -> KeywordActivity.this.showTitle(s));

		KeywordThreadAdapter adapter = new KeywordThreadAdapter(null);
		adapter.setOnItemClickListener((itemAdapter, view, position)
				-> onThreadItemClick(adapter, itemAdapter, view, position));

		DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(ContextCompat.getDrawable(this, 2131231994));
		// Wires the refresh layout, list and adapter to the view model, which implements
		// ListDataLoader.
		RecyclerViewHelper.initRecyclerViewUtil(this, this, binding.refreshLayout, binding.recyclerView, adapter, viewModel, itemDecoration);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData();
		initView();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replacing the stored intent is needed because initData reads getIntent().
		setIntent(intent);
		initData();
	}

	private void navigateToMain(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity, removing screens above it
		// instead of stacking a new one.
		int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
		intent.addFlags(flags);
		startActivity(intent);
		finish();
	}

	private void onCloseClick(View view) {
		finish();
	}

	private void showTitle(String name) {
		binding.titleKeywordThread.secondaryText.setText(name);
	}

	/**
	 * Items are KeywordThreadBean, so the cast matches what the adapter holds.
	 */
	private void onThreadItemClick(KeywordThreadAdapter adapter, BaseQuickAdapter itemAdapter, View view, int position) {
		KeywordThreadBean listBean = (KeywordThreadBean) adapter.getItem(position);

		ViewThreadActivity.startActivitySingleTop(this, listBean);
	}
}
