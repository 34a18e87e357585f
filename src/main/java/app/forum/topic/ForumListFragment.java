/*
 * Shows a topic's forums in a three-column grid, with section headers that span the full row, and
 * opens TopicActivity when a forum is tapped. The id and name come from the arguments built by
 * newInstance; onCreate reads them, falling back to a fixed pair when no id is given. onCreateView
 * builds the grid and adapter, observes the view model's topicList, and only then calls init with
 * the forum id. The adapter works out each forum cell's column by walking back to the nearest
 * header, so margins follow the grid even when sections hold item counts that are not multiples of
 * three.
 */
package app.forum.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.http.BaseResponse;
import com.blankj.utilcode.util.SizeUtils;
import cn.dratero.community.R;
import cn.dratero.community.entity.SectionList;
import cn.dratero.community.view.topic.ForumListVM;
import cn.dratero.community.view.topic.TopicActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import app.databinding.ForumListBinding4;
import app.http.AbstractResponseCallback;
import app.http.ResponseCallbackObserver;
import app.mvvm.BaseFragment;

import java.util.List;

public class ForumListFragment extends BaseFragment<ForumListBinding4, ForumListVM> {

    public String forumId;
    public String forumName;

    public ForumAdapter adapter;

    public static ForumListFragment newInstance(String id, String name) {
        ForumListFragment forumListFragment = new ForumListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("forumName", name);
        forumListFragment.setArguments(bundle);
        return forumListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            forumId = bundle.getString("id");
            forumName = bundle.getString("forumName");
        }
        // The fallback also applies when arguments exist but lack "id", and it overwrites any name
        // that was read.
        if (forumId == null) {
            forumId = "6";
            forumName = "\u5fc3\u60c5\u5496\u5561\u5c4b";
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        GridLayoutManager layoutManager = new GridLayoutManager(inflater.getContext(), 3);

        adapter = new ForumAdapter(null);
        // Item type 0 is the item_section header registered in ForumAdapter, so a header fills all
        // 3 spans and each forum cell fills 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The observer is tied to the view lifecycle owner, so it stops getting updates once this
        // view is destroyed and a recreated view registers a fresh one.
        viewModel.topicList.observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new AbstractResponseCallback<SectionList<ForumBean>>() {
            @Override
            public boolean isEmpty(BaseResponse<SectionList<ForumBean>> data, Throwable e) {
                // The response counts as empty only when both getList and getListRecomm are null
                // or have no items.
                if (data == null || data.getData() == null) {
                    return true;
                }
                return (data.getData().getList() == null || data.getData().getList().size() == 0)
                        && (data.getData().getListRecomm() == null || data.getData().getListRecomm().size() == 0);
            }

            @Override
            public void onEmpty(BaseResponse<SectionList<ForumBean>> data, Throwable e) {
                // With an error, only footerView is shown; with an empty but successful response,
                // only headerView is shown.
                if (e != null) {
                    binding.headerView.setVisibility(View.GONE);
                    binding.footerView.setVisibility(View.VISIBLE);
                } else {
                    binding.headerView.setVisibility(View.VISIBLE);
                    binding.footerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void showData(BaseResponse<SectionList<ForumBean>> o) {
                binding.headerView.setVisibility(View.GONE);
                binding.footerView.setVisibility(View.GONE);
                // Only getList reaches the adapter, so getListRecomm affects the empty check but
                // is not displayed here.
                List<ForumBean> list = o.getData().getList();
                adapter.setNewData(list);
            }

            @Override
            public void onComplete() {

            }
        }));
        viewModel.init(forumId);

        return view;
    }

    /**
     * The adapter parameter shadows the field, so the code names the field explicitly; both refer
     * to the same list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on section headers do nothing.
        if (ForumListFragment.this.adapter.getItemViewType(position) == 0) {
            return;
        }
        ForumBean forumBean = ForumListFragment.this.adapter.getItem(position);
        if (forumBean == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), TopicActivity.class);
        // The bean is passed as an extra keyed by ForumBean's simple class name.
        intent.putExtra(ForumBean.class.getSimpleName(), forumBean);
        startActivity(intent);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.forum_list;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the view model
        return 16;
    }

    /**
     * Each ForumBean supplies its own item type to BaseMultiItemQuickAdapter: 0 binds item_section
     * and 1 binds item_forum.
     */
    public static class ForumAdapter extends BaseMultiItemQuickAdapter<ForumBean, BaseViewHolder> {

        public ForumAdapter(@Nullable List<ForumBean> data) {
            super(data);
            addItemType(0, R.layout.item_section);
            addItemType(1, R.layout.item_forum);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void convert(BaseViewHolder holder, ForumBean item) {
            if (holder.getItemViewType() == 0) {
                holder.setText(R.id.tv_section, item.getTitle());
            } else {
                int position = holder.getLayoutPosition();
                // the column is the count of forum items since the last section header, mod 3;
                // index 1 is the middle column with no side margin, index 0 gets a 10dp left
                // margin
                int count = 0;
                // Example: for header, forum, forum, forum, forum, the cell at position 4 counts
                // back over positions 3, 2 and 1, stops at the header, and gets count 3, so index
                // 0.
                for (int i = position - 1; i >= 0 && getItemViewType(i) != 0; i--) {
                    count++;
                }
                int index = count % 3;
                // outer columns and the first row get extra margins; other cells are reset
                {
                    View layout = holder.getView(R.id.layout);
                    GridLayoutManager.LayoutParams layoutParams =
                            (GridLayoutManager.LayoutParams) layout.getLayoutParams();
                    // Margins are set in every case, not just added, because recycled views still
                    // carry the margins from their previous position.
                    layoutParams.leftMargin = index == 0 ? SizeUtils.dp2px(10) : 0;
                    layoutParams.rightMargin = index == 2 ? SizeUtils.dp2px(10) : 0;
                    // positions 0 to 2 also get a 10dp top margin
                    layoutParams.topMargin = (position == 0 || position == 1 || position == 2)
                            ? SizeUtils.dp2px(10) : 0;
                    layout.setLayoutParams(layoutParams);
                }
                // Fresco loads the icon from the bean's URI string.
                SimpleDraweeView view = holder.getView(R.id.icon);
                view.setImageURI(item.getIcon());
                holder.setText(R.id.tv_name, item.getAlias());
            }
        }
    }
}
