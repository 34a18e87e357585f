/*
 * Lets the user pick one medal from a three-column grid and confirm it as their displayed medal.
 * The view model fetches the list into medalList, whose observer fills the adapter and ends the
 * refresh; tapping a cell toggles single selection through the beans' is_select flags. Confirming
 * records the chosen medal on selectObserver before asking the view model to select it, so that
 * when selectMedalResult answers, the observer copies the medal into the stored current user, then
 * sets RESULT_OK and finishes.
 */
package cn.dratero.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.Utils;
import cn.dratero.mine.R;
import cn.dratero.mine.entity.MedalBean;

import app.databinding.MedalBinding;

import app.http.EmptyResponseCallback;
import app.http.ListResponseCallback;
import app.http.ResponseCallbackObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import observer.UserSaveObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import session.UserSessionManager;

public class MedalListActivity extends BaseActivity<MedalBinding, MedalVM> {
    public MedalAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first, because the list observer below is built with the adapter it
        // creates.
        initView();
        viewModel.init();

        // selectObserver is declared further down, but as a field initializer it is assigned
        // before onCreate runs, so it is not null here.
        viewModel.selectMedalResult.observe(this, new ResponseCallbackObserver<>(selectObserver));
        viewModel.medalList.observe(this, new ResponseCallbackObserver<>(new ListResponseCallback<MedalBean>(binding.refreshLayout, adapter) {
            @Override
            public void showData(BaseResponse<BaseList<MedalBean>> response) {
                super.showData(response);

                MedalListActivity.this.adapter.setNewData(response.getData().getList());
            }
        }));

        // Pulling to refresh simply re-requests the medal list.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public MedalSelectObserver selectObserver = new MedalSelectObserver();

    public class MedalSelectObserver extends EmptyResponseCallback<Object> {

        public MedalBean medal;

        @SuppressLint("CheckResult")
        @Override
        public void onResponse(BaseResponse<Object> response) {
            super.onResponse(response);

            // Null when nothing was recorded through setMedal. The activity sets RESULT_OK and
            // finishes either way, while the user update carries on asynchronously after the
            // screen closes.
            if (medal != null) {
                UserSessionManager.getInstance().loadCurrentUser()
                        .subscribe(this::saveSelectedMedal, this::handleError);
            }
            MedalListActivity.this.setResult(Activity.RESULT_OK);
            MedalListActivity.this.finish();
        }

        private void handleError(Throwable e) throws Exception {
        }

        /**
         * Copies the recorded medal's image and id onto the loaded user with the selected flag
         * "1", then saves the user asynchronously.
         */
        private void saveSelectedMedal(UserBean user) throws Exception {
            user.setMedal_image(medal.getImage());
            user.setMedal_selected("1");
            user.setMedalid(medal.getMedalid());
            UserSessionManager.getInstance().saveUserAsync(user).subscribe(new UserSaveObserver());
        }

        public void setMedal(MedalBean medal) {
            this.medal = medal;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.init();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void initView() {
        binding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        binding.headerBinding.titleText.setText(Utils.getApp().getString(2131886573));
        binding.headerBinding.rightText.setText(2131886296);
        binding.headerBinding.rightText.setOnClickListener(this::onConfirmClick);

        adapter = new MedalAdapter2(2131558754);

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            toggleMedalSelection(position);
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onConfirmClick(View view) {
        // With no medals loaded there is nothing to confirm.
        if (adapter.getItemCount() == 0) {
            return;
        }
        boolean found = false;
        for (MedalBean medal : adapter.getData()) {
            if ("1".equals(medal.getIs_select())) {
                found = true;
                // Recorded before the request so that MedalSelectObserver.onResponse knows which
                // medal to write to the user; only the first medal flagged "1" is used.
                selectObserver.setMedal(medal);
                viewModel.selectedMedal(medal.getMedalid());
                break;
            }
        }
        if (!found) {
            SimpleToast.showShort(2131886693);
        }
    }

    /**
     * Single selection with deselect: tapping the flagged medal clears it, leaving none; tapping
     * another flags it and clears every other flagged medal, redrawing only the rows that changed.
     * Example: flags [1, 0, 0], tap position 2, giving [0, 0, 1] with rows 2 and 0 redrawn.
     */
    public final void toggleMedalSelection(int position) {
        MedalBean medal = adapter.getItem(position);
        if (medal == null) {
            return;
        }
        if ("1".equals(medal.getIs_select())) {
            medal.setIs_select("0");
            adapter.notifyItemChanged(position);
        } else {
            medal.setIs_select("1");
            adapter.notifyItemChanged(position);
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (i != position) {
                    MedalBean item = adapter.getItem(i);
                    if (item == null || !"1".equals(item.getIs_select())) {
                        continue;
                    }
                    item.setIs_select("0");
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public class MedalAdapter2 extends BaseQuickAdapter<MedalBean, BaseViewHolder> {

        public MedalAdapter2(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, MedalBean item) {
            // 无协议的图片地址补上 https:
            if (!TextUtils.isEmpty(item.getImage()) && !item.getImage().startsWith("http")) {
                MyImageLoader.load(helper.getView(R.id.iv_MedalIcon), "https:" + item.getImage(), 2131230876, 2131230876);
            } else {
                MyImageLoader.load(helper.getView(R.id.iv_MedalIcon), item.getImage(), 2131230876, 2131230876);
            }
            // The marker drawable follows the same is_select flag that toggleMedalSelection flips,
            // so notifyItemChanged redraws it.
            if ("1".equals(item.getIs_select())) {
                helper.setImageDrawable(R.id.iv_MedalSelect, ContextCompat.getDrawable(helper.itemView.getContext(), 2131231754));
            } else {
                helper.setImageDrawable(R.id.iv_MedalSelect, ContextCompat.getDrawable(helper.itemView.getContext(), 2131231756));
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558460;
    }

    @Override
    public int initVariableId() {
        return 16;
    }
}
