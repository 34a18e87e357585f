/*
 * Shows the user's browsing history as a list grouped under date headers, and lets the user open,
 * delete or clear entries. On create, the title bar is set up, then the list: the adapter starts
 * with a loading placeholder, the activity observes the view model's history LiveData, and only
 * then asks it to load. Each non-empty list the LiveData emits is regrouped off the main thread by
 * buildHistoryItems and handed to the adapter; a null or empty list switches to the empty
 * placeholder and hides the toolbar's right button. Single-entry deletes go straight to the
 * session manager and edit the adapter in place, while clearing everything goes through the view
 * model and comes back here as a null emission.
 */
package cn.dratero.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import observer.UserSaveObserver;

import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.mine.R;

import app.community.view.PlaceholderViews;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.databinding.TwoTextBinding;
import app.databinding.HistoryBinding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import session.UserSessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryActivity extends BaseActivity<HistoryBinding, HistoryVM> {

    public HistoryAdapter adapter;

    /**
     * Multi-type adapter: rows whose item type is 1 render as date headers and the rest as history
     * entries, matching the header beans that buildHistoryItems inserts with setType(1).
     */
    public static class HistoryAdapter extends BaseMultiItemQuickAdapter<SkimHistoryBean, BaseViewHolder> {

        public HistoryAdapter(List<SkimHistoryBean> data) {
            super(data);
            // 1: date header, 0: history entry
            addItemType(1, 2131558746);
            addItemType(0, 2131558747);
        }

        @Override
        public void convert(BaseViewHolder helper, SkimHistoryBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    // The top divider's visibility depends on whether this header sits at layout
                    // position 0, so the first header is drawn differently from later ones.
                    helper.setGone(R.id.line_Top, helper.getLayoutPosition() != 0);
                    helper.setText(R.id.tv_Date, item.getHeaderText());
                    break;
                default:
                    // Registering the delete button and the row body as child click targets routes
                    // both taps to the listener set in initList, which tells them apart by view
                    // id; header rows register none.
                    helper.addOnClickListener(R.id.mis_Delete);
                    helper.addOnClickListener(R.id.linearLayout);
                    helper.setText(R.id.titleTextView, item.getSubject());
                    helper.setText(R.id.nameTextView, item.getAuthorName());
                    helper.setText(R.id.timeTextView, TimeUtils.getTimeFormatText(item.getTime()));
                    MyImageLoader.loadCircleAvatar((ImageView) helper.getView(R.id.imageView), item.getAvatar());
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar();

        initList();
    }

    @SuppressLint("CheckResult")
    public final void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the loading placeholder set next stays visible until
        // the first history list arrives.
        adapter = new HistoryAdapter(null);
        adapter.setEmptyView(PlaceholderViews.createLoadingView(this));
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            final SkimHistoryBean skim = adapter.getItem(position);
            if (skim == null) {
                return;
            }
            if (view.getId() == R.id.mis_Delete) {
                // The delete runs on the io scheduler and reports back on the main thread, where
                // the adapter may be changed.
                UserSessionManager.getInstance().clearUserData(skim.getTid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserSaveObserver() {
                            @Override
                            public void onComplete() {
                                // Runs on the main thread after the delete completes. It removes
                                // the deleted entry's row wherever it now sits, if still present.
                                int index = HistoryActivity.this.adapter.getData().indexOf(skim);
                                if (index >= 0) {
                                    HistoryActivity.this.adapter.remove(index);
                                }
                                // only the date headers are left: today's, and the "earlier" one if there was one
                                if (HistoryActivity.this.adapter.getItemCount() == 1 || (HistoryActivity.this.adapter.getItemCount() == 2
                                        && HistoryActivity.this.adapter.getItem(1).getItemType() == 1)) {
                                    HistoryActivity.this.showHistory(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                SimpleToast.showShort(e.toString());
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
            } else {
                // Any other registered child (the row body) opens the thread view; CLEAR_TOP with
                // SINGLE_TOP reuses a thread screen already on the back stack, and the history
                // bean itself is the extra, keyed by ThreadInfo's simple class name.
                final Intent i = new Intent(this, ViewThreadActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra(ThreadInfo.class.getSimpleName(), skim);
                startActivity(i);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The observer is registered before getHistory is called, so the loaded list is delivered
        // to showHistory; it is bound to this activity's lifecycle.
        viewModel.mutableLiveData.observe(this, skimHistoryBeans -> showHistory(skimHistoryBeans));

        viewModel.getHistory();
    }

    /**
     * Null reaches here after a full clear from the view model and from the delete callback once
     * only headers remain; both take the empty branch.
     */
    private void showHistory(List<SkimHistoryBean> skimHistoryBeans) {
        if (skimHistoryBeans != null && skimHistoryBeans.size() > 0) {
            Single.<List<SkimHistoryBean>>create(emitter -> buildHistoryItems(skimHistoryBeans, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((items, t) -> onHistoryLoaded(items, t));
        } else {
            binding.toolbarBinding.rightButton.setVisibility(View.GONE);
            adapter.setEmptyView(PlaceholderViews.createEmptyView(this));
            adapter.setNewData(skimHistoryBeans);
        }
    }

    /**
     * Builds the display list: today's dated header first, then the input in reverse order, with
     * one "earlier" header placed where today's entries end. The header logic assumes today's
     * entries sit at the end of the input. Example with input [A yesterday, B today, C today]: i=2
     * adds C; i=1 adds B, then the header because A is not today; i=0 adds A, giving [today, C, B,
     * earlier, A].
     */
    private static void buildHistoryItems(List<SkimHistoryBean> items, SingleEmitter<List<SkimHistoryBean>> emitter) throws Exception {
        SkimHistoryBean todayItem = new SkimHistoryBean();
        todayItem.setType(1);
        todayItem.setHeaderText(new SimpleDateFormat("今日（MM.dd）").format(Calendar.getInstance().getTime()));
        List<SkimHistoryBean> newItems = new ArrayList<>();
        newItems.add(todayItem);

        boolean updated = false;
        boolean shouldAddEarlyHeader;
        boolean append;
        for (int i = items.size() - 1; i >= 0; i--) {
            // True when entry i is from today and the entry before it in the input is not, so the
            // header lands right after the last of today's entries in display order.
            shouldAddEarlyHeader = i > 0
                    && TimeUtils.isInToday(items.get(i).getTime())
                    && !TimeUtils.isInToday(items.get(i - 1).getTime());
            // Only the input's last entry can set this: if even that one is not from today, the
            // header goes straight after today's header, so [A yesterday, B yesterday] becomes
            // [today, earlier, B, A]. The updated flag stops a second header.
            append = i == items.size() - 1 && !TimeUtils.isInToday(items.get(i).getTime());
            if (!updated && append) {
                SkimHistoryBean item = new SkimHistoryBean();
                item.setType(1);
                item.setHeaderText("更早");
                newItems.add(item);
                updated = true;
            }
            newItems.add(items.get(i));
            if (!updated && shouldAddEarlyHeader) {
                SkimHistoryBean item = new SkimHistoryBean();
                item.setType(1);
                item.setHeaderText("更早");
                newItems.add(item);
                updated = true;
            }
        }
        emitter.onSuccess(newItems);
    }

    /**
     * The throwable is not inspected; the right button is made visible again, since an earlier
     * empty state may have hidden it, and the adapter data is replaced.
     */
    private void onHistoryLoaded(List<SkimHistoryBean> items, Throwable throwable) throws Exception {
        binding.toolbarBinding.rightButton.setVisibility(View.VISIBLE);
        adapter.setNewData(items);
    }

    public final void initTitleBar() {
        binding.toolbarBinding.titleText.setText(getString(2131886787));
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClick);
        // Visible from the start; showHistory hides it for an empty history and onHistoryLoaded
        // shows it again.
        binding.toolbarBinding.rightButton.setVisibility(View.VISIBLE);
        binding.toolbarBinding.rightButton.setOnClickListener(this::onMoreClick);
    }

    /**
     * Built on the first right-button tap and reused afterwards, so its listeners are attached
     * only once.
     */
    public AlertDialog moreDialog;

    public void showMoreAction(Activity activity) {
        if (moreDialog == null) {
            TwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558543, null, false);
            moreDialog = new AlertDialog
                    .Builder(activity, 2131951631)
                    .setView(binding.getRoot())
                    .create();

            // The window fills the screen with no decor padding and bottom gravity, so the
            // two-option view appears along the bottom edge.
            moreDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            moreDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            moreDialog.getWindow().setGravity(Gravity.BOTTOM);
            binding.firstText.setOnClickListener(this::onCancelMoreClick);
            binding.secondText.setOnClickListener(this::onClearClick);
        }
        moreDialog.show();
    }

    private void onClearClick(View view) {
        // The view model signals completion by emitting null, which showHistory turns into the
        // empty state.
        viewModel.clearHistory();
        moreDialog.dismiss();
    }

    private void onCancelMoreClick(View view) {
        moreDialog.dismiss();
    }

    private void onMoreClick(View view) {
        showMoreAction(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558456;
    }

    @Override
    public int initVariableId() {
        return 16;
    }
}
