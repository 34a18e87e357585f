/*
 * Shows a paged, pull-to-refresh list of threads for one topic and one post type, and opens a
 * thread when it is tapped. newInstance packs the topic id and PostTypeBean into the arguments,
 * and onCreateView passes them to the view model before the first init(false). Pull-to-refresh and
 * type switches reload with init(true), and reaching the end of the list asks loadMore for the
 * next page. The host, either a TopicActivity or a parent TopicFragment, holds the current post
 * type and sort order: onResume copies them in when they differ, and the EventBus handlers react
 * to sort changes, type changes and scroll-to-top requests.
 */
package app.forum.topic;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.NumberUtils;
import cn.dratero.base.util.TimeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;
import cn.dratero.community.entity.PostTypeBean;
import cn.dratero.community.entity.ReturnTopEvent;
import cn.dratero.community.entity.SwitchSortTypeEvent;
import cn.dratero.community.entity.SwitchThreadTypeEvent;
import cn.dratero.community.entity.ThreadBean;
import cn.dratero.community.view.topic.PostsListVM;
import cn.dratero.community.view.topic.TopicActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;

import app.community.view.PlaceholderViews;
import app.community.view.UrlImageSpan;

import app.databinding.PostsListBinding;

import app.http.ListResponseCallback;
import app.http.LoadMoreResponseCallback;
import app.http.ResponseCallbackObserver;

import app.model.CacheUtils;

import app.mvvm.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostsListFragment extends BaseFragment<PostsListBinding, PostsListVM> {

    public ThreadAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Each call observes a new LiveData from loadMore, and LoadMoreResponseCallback reports the
     * result to the adapter's load-more state.
     */
    private void loadMoreData() {
        viewModel.loadMore().observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
    }

    public PostsListFragment() {
    }

    public static PostsListFragment newInstance(String id, PostTypeBean postTypeBean) {

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putParcelable(PostTypeBean.class.getSimpleName(), postTypeBean);
        PostsListFragment fragment = new PostsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void scrollToTop() {
        // binding is null until onCreateView has run, so calls made before the view exists are
        // ignored.
        if (binding == null) {
            return;
        }
        try {
            binding.recyclerView.scrollToPosition(0);
        } catch (Exception ignored) {
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        layoutManager = new LinearLayoutManager(inflater.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // add divider
        {
            DividerItemDecoration divider = new DividerItemDecoration(inflater.getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.separtor));
            binding.recyclerView.addItemDecoration(divider);
        }

        {
            // With no arguments, the topic id and post type are not set before init(false) runs.
            Bundle bundle = getArguments();
            if (bundle != null) {
                viewModel.setTopicId(bundle.getString("id", ""));
                viewModel.postTypeBean = bundle.getParcelable(PostTypeBean.class.getSimpleName());
            }
        }
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        adapter = new ThreadAdapter(R.layout.item_list_content);
        adapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(getContext()));
        // Load-more starts when 10 items are left before the end of the list, instead of waiting
        // for the last row.
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this::loadMoreData, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // ListResponseCallback handles the refresh indicator and adapter states; this override
        // only replaces the rows with the new page.
        viewModel.postsList.observe(getViewLifecycleOwner(), new ResponseCallbackObserver<BaseList<ThreadBean>>(new ListResponseCallback<ThreadBean>(binding.refreshLayout, adapter) {
            @Override
            public void showData(BaseResponse<BaseList<ThreadBean>> o) {
                adapter.setNewData(o.getData().getList());
            }
        }));

        viewModel.init(false);
        adapter.setOnItemClickListener(this::onItemClick);

        return view;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.init(true);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        ThreadBean threadBean = adapter.getItem(position);
        ViewThreadActivity.startActivitySingleTop(getActivity(), threadBean);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_posts_list;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the view model
        return 16;
    }

    /**
     * The fragment is in CacheUtils only while it is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        CacheUtils.removeIfPresent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CacheUtils.addIfAbsent(this);
        // Both checks below can set refresh, but the list reloads at most once per resume.
        boolean refresh = false;

        // check postTypeBean, sort type changed
        if (getActivity() instanceof TopicActivity) {
            TopicActivity activity = (TopicActivity) getActivity();
            // The type is only replaced when both the current type and the host's type have
            // is_station "0"; in that case they are compared by type_id, so a change from "3" to
            // "5" swaps in the host's bean and sets refresh.
            if (viewModel.postTypeBean != null && "0".equals(viewModel.postTypeBean.is_station())) {
                if (activity.getFoldPostType() != null && "0".equals(activity.getFoldPostType().is_station())){
                    // post type changed
                    if (!viewModel.postTypeBean.getType_id().equals(activity.getFoldPostType().getType_id())) {
                        viewModel.postTypeBean = activity.getFoldPostType();
                        refresh = true;
                    }
                }
            }

            // An empty sort type on the host leaves the current sort type unchanged.
            if (!TextUtils.isEmpty(activity.getSortType()) && !activity.getSortType().equals(viewModel.postTypeBean.getSortType())) {
                viewModel.postTypeBean.setSortType(activity.getSortType());
                refresh = true;
            }
            if (refresh) {
                // autoRefresh shows the refresh animation and calls onRefresh, which reloads with
                // init(true).
                binding.refreshLayout.autoRefresh();
            }
        } else if (getParentFragment() instanceof TopicFragment) {
            // Same steps as the TopicActivity branch, but the values come from the parent
            // TopicFragment.
            TopicFragment topicFragment = (TopicFragment) getParentFragment();
            if (viewModel.postTypeBean != null && "0".equals(viewModel.postTypeBean.is_station())) {
                if (topicFragment.getCurrentPostType() != null && "0".equals(topicFragment.getCurrentPostType().is_station())){
                    // post type changed
                    if (!viewModel.postTypeBean.getType_id().equals(topicFragment.getCurrentPostType().getType_id())) {
                        viewModel.postTypeBean = topicFragment.getCurrentPostType();
                        refresh = true;
                    }
                }
            }

            if (!TextUtils.isEmpty(topicFragment.getSortType()) && !topicFragment.getSortType().equals(viewModel.postTypeBean.getSortType())) {
                viewModel.postTypeBean.setSortType(topicFragment.getSortType());
                refresh = true;
            }
            if (refresh) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnTop(ReturnTopEvent returnTopEvent) {
        // Only the fragment whose user-visible hint is set scrolls, so hidden sibling lists keep
        // their position.
        if (getUserVisibleHint()) {
            scrollToTop();
        }
    }

    /**
     * Unlike onResume, the host's sort type is copied without checking for empty or unchanged
     * values, and the list always reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitSort(SwitchSortTypeEvent switchSortTypeEvent) {
        if (getActivity() instanceof TopicActivity) {
            TopicActivity activity = (TopicActivity) getActivity();
            {
                viewModel.postTypeBean.setSortType(activity.getSortType());
                binding.refreshLayout.autoRefresh();
            }
        } else if (getParentFragment() instanceof TopicFragment) {
            TopicFragment topicFragment = (TopicFragment) getParentFragment();

            {
                viewModel.postTypeBean.setSortType(topicFragment.getSortType());
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchType(SwitchThreadTypeEvent event) {
        // A post type with is_station "1" ignores type switch events and keeps its current topic
        // and type.
        if ("1".equals(viewModel.postTypeBean.is_station())) {
            return;
        }
        viewModel.setTopicId(event.getTopicId());
        viewModel.setPostTypeBean(event.getPostTypeBean());
        // Reloads directly with init(true), so no pull-to-refresh animation is shown.
        viewModel.init(true);
    }

    public static class ThreadAdapter extends BaseQuickAdapter<ThreadBean, BaseViewHolder> {

        public ThreadAdapter(int layoutRes) {
            super(layoutRes);
        }

        @Override
        public void convert(BaseViewHolder helper, ThreadBean item) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // The "i" is a one-character placeholder that the UrlImageSpan draws over with the
            // stamp image, and the tab separates it from the subject.
            if (!TextUtils.isEmpty(item.getStamp_url())) {
                spannable.append("i");
                UrlImageSpan span = new UrlImageSpan(item.getStamp_url(), helper.getView(R.id.content));
                spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span is attached before its image loads and is tied to the content view, so
                // the image can appear once it arrives.
                span.loadImage();

                spannable.append("\t");
            }
            spannable.append(item.getSubject());

            if (TextUtils.isEmpty(item.getMedal_url())) {
                // In this adapter, the second argument to setGone is visibility: false hides the
                // medal and true shows it.
                helper.setGone(R.id.iv_me, false);
            } else {
                helper.setGone(R.id.iv_me, true);
                ImageView imageView = helper.getView(R.id.iv_me);
                MyImageLoader.load(imageView, item.getMedal_url(), 0, R.drawable.ic_me_favorite_for_post);
            }

            helper.setText(R.id.content, spannable);

            // The color is set on every bind because recycled holders keep the previous row's
            // color; if the string cannot be parsed, the error is logged and that earlier color
            // stays.
            if (!TextUtils.isEmpty(item.getColor())) {
                try {
                    helper.setTextColor(R.id.content, ColorUtils.string2Int(item.getColor()));
                } catch (Exception e) {
                    LogUtils.dTag("errorColor", item.toString());
                }
            } else {
                helper.setTextColor(R.id.content, ContextCompat.getColor(Utils.getApp(), R.color.font_black1));
            }

            // Blanking both counts first keeps a recycled row from showing old numbers; with
            // replies "12" and hot "abc", the comment count shows the formatted 12 and the hot
            // count stays blank.
            helper.setText(R.id.tv_comment_count, "");
            helper.setText(R.id.tv_hot, "");
            try {
                // both counts share one try, so a non-numeric reply count also leaves the hot
                // count blank
                helper.setText(R.id.tv_comment_count, NumberUtils.getFormatNumber(Long.parseLong(item.getReplies())));
                helper.setText(R.id.tv_hot, NumberUtils.getFormatNumber(Long.parseLong(item.getHot())));
            } catch (NumberFormatException ignored) {
            }
            helper.setText(R.id.tv_update_time, TimeUtils.getTimeFormatText(item.getDisplay_time()));
            setAuthorText(helper, item);
        }

        /**
         * Names wider than 10 units show their first 6 characters plus "..", so 22 lowercase
         * letters (width 11) become "abcdef..". Every character adds at most 1 unit, so a width
         * above 10 means at least 11 characters and the substring cannot go out of range. A null
         * author is passed through unchanged.
         */
        public final void setAuthorText(BaseViewHolder helper, ThreadBean item) {
            if (item.getAuthor() != null && measureAuthorWidth(item.getAuthor()) > 10) {
                helper.setText(R.id.tv_author, item.getAuthor().substring(0, 6) + "..");
            } else {
                helper.setText(R.id.tv_author, item.getAuthor());
            }
        }

        // lowercase letters, digits and commas count as half width
        public final float measureAuthorWidth(String author) {
            int i = 0;
            float width = 0;
            for (; i < author.length(); ++i) {
                // Uppercase letters and any other characters count as a full unit, and
                // Character.isDigit also matches digits outside ASCII.
                if (author.charAt(i) >= 'a' && author.charAt(i) <= 'z' || Character.isDigit(author.charAt(i)) || ',' == author.charAt(i)) {
                    width += 0.5;
                } else {
                    width += 1;
                }
            }
            return width;
        }
    }
}
