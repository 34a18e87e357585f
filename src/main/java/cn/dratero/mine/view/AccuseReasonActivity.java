/*
 * Shows the report reasons for the AccuseInfo passed in the intent under "accuse_type", lets the
 * user pick one, and submits the report through AccuseReasonVM. onCreate builds a list with a
 * header, a footer holding the free-text box and confirm button, and an empty placeholder. It then
 * observes two LiveData: the reason list fills the adapter, and the report result shows a toast
 * and closes the screen. Tapping an item records selectedReason and marks it selected, and the
 * footer's confirm button runs submitAccuse. Without the intent extra, no reasons are requested,
 * pull-to-refresh has no listener, and submitting sends nothing.
 */
package cn.dratero.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.community.view.PlaceholderViews;

import app.databinding.AccuseReasonBinding;
import app.databinding.ButtonEditTextBinding;

import app.http.EmptyResponseCallback;
import app.http.ListResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.entity.AccuseInfo;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.mine.R;
import cn.dratero.mine.entity.AccuseReasonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 举报理由
 */
public class AccuseReasonActivity extends BaseActivity<AccuseReasonBinding, AccuseReasonVM> {


    public ReasonAdapter adapter;
    /**
     * Footer binding; its inputEdit, hintText and confirmButton are used by the item click, touch
     * and submit handlers.
     */
    public ButtonEditTextBinding binding2;
    /**
     * Null until an item is tapped; submitAccuse refuses to send while it is null.
     */
    public AccuseReasonBean selectedReason;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.accuse_reason;
    }

    @Override
    public int initVariableId() {
        //布局中ViewModel变量的BR id
        return 16;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //请求的类型
        AccuseInfo accuseInfo = getIntent().getParcelableExtra("accuse_type");
        binding.accuseContainer.backButton.setOnClickListener(this::onBackClick);
        binding.accuseContainer.titleText.setText(R.string.title_answer_report);
        adapter = new ReasonAdapter(R.layout.accuse_reason_item);
        //顶部
        adapter.addHeaderView(DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.accuse_reason_header_item, null, false).getRoot());
        //底部其他选项
        binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.accuse_reason_footer_item, null, false);
        // The confirm button lives in the footer, so it appears below the last reason.
        binding2.confirmButton.setOnClickListener(this::onSubmitClick);
        adapter.addFooterView(binding2.getRoot());
        //空视图
        adapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onReasonItemClick);
        // Refresh reloads reasons for the same type; without an AccuseInfo there is nothing to
        // reload, so no listener is set.
        if (accuseInfo != null) {
            binding.refreshLayout.setOnRefreshListener(refresh -> reloadReasons(accuseInfo, refresh));
        }
        viewModel.accuseReasonLiveData.observe(this, new ResponseCallbackObserver<>(new ListResponseCallback<AccuseReasonBean>(binding.refreshLayout, adapter) {
            @Override
            public void showData(BaseResponse<BaseList<AccuseReasonBean>> response) {
                // Replaces the whole list with the server's reasons, each drawn by
                // ReasonAdapter.convert from its own selected flag.
                AccuseReasonActivity.this.adapter.setNewData(response.getData().getList());
            }
        }));
        if (accuseInfo != null) {
            // The initial load; its result arrives through the observer registered above.
            viewModel.getAccuseReason(accuseInfo.getType());
        }

        //举报回调
        viewModel.accuseResultLiveData.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse<Object> response) {
                // A successful report shows a confirmation toast and then closes the screen.
                SimpleToast.showShort(R.string.complaints_tip);
                //举报成功，退出
                finish();
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog opened by submitAccuse before it sends the request.
                dismissDialog();
            }
        }));

    }

    /**
     * 对列表item事件集中处理
     *
     * @param adapter  适配器
     * @param view     当前被点击条目的view
     * @param position 当前被点击条目的位置
     */
    private void onReasonItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedReason = this.adapter.getItem(position);
        // The free-text box and its hint appear only when the tapped reason's message matches the
        // "other" string resource, and are hidden again when another reason is tapped.
        if (Utils.getApp().getString(R.string.other).equals(selectedReason.getMessage())) {
            binding2.inputEdit.setVisibility(View.VISIBLE);
            binding2.hintText.setVisibility(View.VISIBLE);
        } else {
            binding2.inputEdit.setVisibility(View.GONE);
            binding2.hintText.setVisibility(View.GONE);
        }
        // Marks only the tapped row as selected and clears the others, so at most one reason is
        // selected at a time.
        List<AccuseReasonBean> data = this.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            AccuseReasonBean item = data.get(i);
            if (i == position) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            // Redraws the rows so convert updates each icon and text colour from the new flags.
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //action down
        if (ev.getAction() == 0) {
            //输入框点击外部
            if (!isClickEtOrBoard(binding2.inputEdit, ev, false)) {
                // A touch-down outside the input box hides the keyboard; the event is still passed
                // to super, so the touch goes on to its target.
                KeyboardUtils.hideSoftInput(binding2.inputEdit);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 提交举报
     */
    public final void submitAccuse() {
        //没有选择理由
        if (selectedReason == null) {
            // Nothing is sent until a reason has been picked.
            SimpleToast.showShort(R.string.please_choose_second);
            return;
        }
        String message = selectedReason.getMessage();
        // For the "其他" reason, the typed text is required and sent in place of the reason's own
        // message.
        if ("其他".equals(message)) {
            Editable editable = binding2.inputEdit.getText();
            //输入内容为空
            if (TextUtils.isEmpty(editable)) {
                SimpleToast.showShort(R.string.please_input_reason);
                return;
            }
            // The typed text replaces the message that is sent below.
            message = editable.toString();
        }

        // Without the extra no dialog is shown and no request is made.
        if (getIntent().getParcelableExtra("accuse_type") != null) {
            AccuseInfo accuseInfo = getIntent().getParcelableExtra("accuse_type");//请求的参数
            //提交举报到服务器
            showDialog("");
            // Arguments follow accuse's order: type, reported user, pid, message and fid.
            viewModel.accuse(accuseInfo.getType(), accuseInfo.getUser_id(), accuseInfo.getPid(), message, accuseInfo.getFid());
        }
    }

    /**
     * The refresh argument is not used; the reload reuses the type from the original AccuseInfo.
     */
    private void reloadReasons(AccuseInfo accuseInfo, RefreshLayout refresh) {
        viewModel.getAccuseReason(accuseInfo.getType());
    }

    /**
     * 跳转对应投诉理由
     *
     * @param activity    当前
     * @param accuse_type type
     */
    public static void startAccuseReasonActivity(Activity activity, AccuseInfo accuse_type) {
        // Puts the AccuseInfo under the "accuse_type" key that onCreate and submitAccuse read
        // back.
        Intent intent = new Intent(activity, AccuseReasonActivity.class);
        intent.putExtra("accuse_type", accuse_type);
        activity.startActivity(intent);
    }

    private void onSubmitClick(View view) {
        submitAccuse();
    }

    private void onBackClick(View view) {
        finish();
    }

    public class ReasonAdapter extends BaseQuickAdapter<AccuseReasonBean, BaseViewHolder> {
        public ReasonAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, AccuseReasonBean item) {
            helper.setText(R.id.name_text, item.getMessage());

            // With BaseQuickAdapter's setGone, the check icon is visible only on the selected row.
            helper.setGone(R.id.select_icon, item.isSelected());
            // The selected row is drawn in the primary colour and all others in gray1.
            if (item.isSelected()) {
                helper.setTextColor(R.id.name_text, ContextCompat.getColor(Utils.getApp(), R.color.primary));
            } else {
                helper.setTextColor(R.id.name_text, ContextCompat.getColor(Utils.getApp(), R.color.gray1));
            }
        }
    }
}
