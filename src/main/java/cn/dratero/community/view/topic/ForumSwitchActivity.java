/*
 * Shows forum sections as tabs, with each page a grid of forums, and lets the user pick one as the
 * current forum. onCreate observes the view model's forumList and requests it. When data arrives,
 * a SectionPagerAdapter builds one ForumGridFragment per section and tags each forum "pc" on the
 * first page and "mobile" on later pages. Each fragment flattens its section into recommended
 * forums plus titled child groups for a five-column grid. A click stores the forum and its
 * platform type in preferences and ForumUtils, then ends the activity with RESULT_OK; the stored
 * type decides which tab opens next time.
 */
package cn.dratero.community.view.topic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityForumSwitchBinding;
import app.http.ListResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.ForumChildren;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.ForumUtils;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.gw.swipeback.SwipeBackLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe 版块(论坛)切换界面
 */
public class ForumSwitchActivity extends BaseActivity<ActivityForumSwitchBinding, TopicVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forum_switch;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initImmersionBar() {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setVariable(15, this);
        SwipeBackLayout layout = (SwipeBackLayout) findViewById(R.id.activity_forum_switch);
        layout.setDirectionMode(8);
        layout.setMaskAlpha(125);
        layout.setSwipeBackFactor(0.5f);
        ((TopicVM) viewModel).forumList.observe(this, new ResponseCallbackObserver<>(new ListResponseCallback<ForumListBean>() {
            @Override
            public void showData(BaseResponse<BaseList<ForumListBean>> baseResponse) {
                super.showData(baseResponse);
                ((ActivityForumSwitchBinding) binding).tabs.removeAllTabs();

                // A new adapter is built for every response, replacing the pages of any earlier
                // one.
                SectionPagerAdapter adapter = new SectionPagerAdapter(getSupportFragmentManager(), 1, baseResponse.getData().getList());
                ((ActivityForumSwitchBinding) binding).viewPager.setAdapter(adapter);
                // Opens on the second page when the last picked forum came from a "mobile" page,
                // which is the type saved in onItemClicked; the count check keeps a single-section
                // list on page 0.
                if ("mobile".equals(SPUtils.getInstance("sectionSwitcher").getString("section"))
                        && adapter.getCount() > 1) {
                    ((ActivityForumSwitchBinding) binding).viewPager.setCurrentItem(1, false);
                }
                ((ActivityForumSwitchBinding) binding).tabs.setupWithViewPager(((ActivityForumSwitchBinding) binding).viewPager);

            }
        }));
        viewModel.getForumList();
    }

    /**
     * One page per ForumListBean section; the list passed to the constructor is used as is, not
     * copied.
     */
    public static class SectionPagerAdapter extends FragmentStatePagerAdapter {

        public List<ForumListBean> sections = new ArrayList<>();

        public SectionPagerAdapter(@NonNull FragmentManager fm, int behavior, List<ForumListBean> forums) {
            super(fm, behavior);
            sections = forums;
        }

        /**
         * Before the fragment is built, every recommended and child forum in the section gets a
         * platform type: "pc" at position 0 and "mobile" at any other position, so a later click
         * can record which page it came from.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            ForumListBean forumListBean = sections.get(position);
            List<ForumBean> recommendList = forumListBean.getRecommend();
            if (recommendList != null && recommendList.size() > 0) {
                for (ForumBean forumBean : recommendList) {
                    if (position == 0) {
                        forumBean.setPlatformType("pc");
                    } else {
                        forumBean.setPlatformType("mobile");
                    }
                }
            }
            List<ForumChildren> childrenList = forumListBean.getChildren();
            if (childrenList != null && childrenList.size() > 0) {
                for (ForumChildren forumChildren : childrenList) {
                    // Null groups are skipped.
                    if (forumChildren != null) {
                        if (forumChildren.getChildren() != null && forumChildren.getChildren().size() > 0) {
                            for (ForumBean forumBean : forumChildren.getChildren()) {
                                if (position == 0) {
                                    forumBean.setPlatformType("pc");
                                } else {
                                    forumBean.setPlatformType("mobile");
                                }
                            }
                        }
                    }
                }
            }
            // The beans are tagged before they are put into the fragment's arguments, so the
            // fragment reads the platform type along with them.
            return ForumGridFragment.newInstance(forumListBean);
        }

        @Override
        public int getCount() {
            return sections.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title is the section's name.
            return sections.get(position).getName();
        }
    }

    /**
     * describe 版块网格页面
     */
    public static class ForumGridFragment extends Fragment {

        /**
         * Flattened grid rows, shared with the adapter created in onViewCreated.
         */
        public List<ForumBean> items = new ArrayList<>();

        /**
         * The section is stored as a Parcelable under the class's simple name, the same key that
         * onViewCreated reads back.
         */
        public static ForumGridFragment newInstance(ForumListBean bean) {
            ForumGridFragment fragment = new ForumGridFragment();
            Bundle args = new Bundle();
            args.putParcelable(ForumListBean.class.getSimpleName(), bean);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Rebuilds items from a section: recommended forums first, then, for each non-null child
         * group, a title row followed by that group's forums. For recommend [A, B] and children
         * [{X: [C, D]}, {Y: []}], the rows are A, B, X-title, C, D, Y-title. Clearing first keeps
         * rows from doubling when the view is created again.
         */
        public final void populateForums(ForumListBean bean) {
            items.clear();
            if (bean == null) {
                return;
            }
            //初始化推荐列表
            if (bean.getRecommend() != null && bean.getRecommend().size() > 0) {
                items.addAll(bean.getRecommend());
            }
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                for (ForumChildren child : bean.getChildren()) {
                    if (child == null) {
                        continue;
                    }
                    // Header row: a new ForumBean flagged with setTitle(true) and named after the
                    // group through the String overload.
                    ForumBean forumBean = new ForumBean();
                    forumBean.setTitle(true);
                    forumBean.setTitle(child.getName());
                    items.add(forumBean);
                    if (child.getChildren() != null && child.getChildren().size() > 0) {
                        items.addAll(child.getChildren());
                    }
                }
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Bundle args = getArguments();
            if (args != null) {
                populateForums((ForumListBean) args.getParcelable(ForumListBean.class.getSimpleName()));
            }
            // Five columns: title rows (type 0) span the full width and forum rows take one cell
            // each, so forums wrap five per line under each heading.
            GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 5);

            // items is filled before the adapter wraps the same list.
            ForumGridAdapter adapter = new ForumGridAdapter(items);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 只有两种类型
                    if (adapter.getItemViewType(position) == 0) {
                        return 5;
                    } else {
                        return 1;
                    }
                }
            });

            // Clicks go to onItemClicked together with the grid adapter, so that it can check the
            // row type.
            adapter.setOnItemClickListener((baseAdapter, itemView, position) -> onItemClicked(adapter, baseAdapter, itemView, position));

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        }

        private void onItemClicked(ForumGridAdapter adapter, com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View itemView, int position) {
            // Title rows cannot be selected.
            if (adapter.getItemViewType(position) == 0) {
                return;
            }
            ForumBean forumBean = adapter.getItem(position);
            if (forumBean == null) {
                return;
            }
            Activity activity = getActivity();
            if (activity != null) {
                // The platform type saved here is what showData checks next time to choose the
                // opening tab.
                SPUtils.getInstance("sectionSwitcher").put("section", forumBean.getPlatformType());
                // The chosen forum is stored as JSON both in default preferences and in
                // ForumUtils.
                SPUtils.getInstance().put("currentForum", new Gson().toJson(forumBean, ForumBean.class));
                ForumUtils.get().setCurrentForum(new Gson().toJson(forumBean, ForumBean.class));
                // RESULT_OK tells the caller that a forum was selected.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            //埋点
            Map<String, String> map = new HashMap<>();
            // The analytics event is sent even when the fragment has no activity, with the forum
            // alias as its source.
            map.put(MtaConstant.EventKey.SOURCE, forumBean.getAlias());
            StatisticsUtils.buryPoint("click_app_colg_Communt_ForumSwitchBtn", map);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The layout is inflated with the container's context but not attached to it.
            return LayoutInflater.from(container.getContext())
                    .inflate(R.layout.fragment_forum_grid, null);
        }

        /**
         * describe版块adapter
         *
         */
        public static class ForumGridAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<ForumBean, com.chad.library.adapter.base.BaseViewHolder> {

            /**
             * View type 0 is the title layout and type 1 the forum cell; the span lookup and the
             * click handler rely on these numbers.
             */
            public ForumGridAdapter(List<ForumBean> data) {
                super(data);
                addItemType(0, R.layout.item_forum_title);
                addItemType(1, R.layout.item_forum);
            }

            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, ForumBean item) {
                // Title rows show only the group name; forum cells load the icon URI into a Fresco
                // view and show the alias.
                if (helper.getItemViewType() == 0) {
                    helper.setText(R.id.title, item.getTitle());
                } else {
                    ((SimpleDraweeView) helper.getView(R.id.item_icon)).setImageURI(item.getIcon());
                    helper.setText(R.id.item_name, item.getAlias());
                }
            }
        }
    }
}
