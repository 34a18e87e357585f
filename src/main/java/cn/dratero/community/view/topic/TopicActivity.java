/*
 * Shows one forum board as a pager of post lists, one page per post type, with a header, sort
 * popup, publish button and notification flag. onCreate builds the views, resolves the board from
 * the intent or a link, and asks the view model for the board's post types. The type response
 * rebuilds the tabs and pager and starts a request for the pinned type's threads. Those threads
 * reach PostsObserver, which compares their ids with a stored characteristic to mark that tab as
 * new. Sort changes, folded-type picks and scroll-to-top are broadcast on EventBus to the list
 * fragments.
 */
package cn.dratero.community.view.topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.MutableLiveData;

import session.UserSessionManager;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.FenmeZaCharacteristicBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.R;
import cn.dratero.community.entity.ForumPostList;
import cn.dratero.community.entity.PostTypeBean;
import cn.dratero.community.entity.ReturnTopEvent;
import cn.dratero.community.entity.SwitchSortTypeEvent;
import cn.dratero.community.entity.SwitchThreadTypeEvent;
import cn.dratero.community.entity.ThreadBean;
import cn.dratero.community.view.post.EditorActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.mine.view.HistoryActivity;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;

import app.community.view.StatusBarPadding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.TopicActivityBindingBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fenmeza.FenmeZaManager;

import org.greenrobot.eventbus.ThreadMode;

import app.model.NotificationEvent;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

import app.http.AbstractResponseCallback;
import app.http.ResponseCallback;
import app.http.ResponseCallbackObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.forum.topic.PostTypeAdapter;
import app.forum.topic.PostsListFragment;

import razerdp.basepopup.QuickPopupBuilder;

public class TopicActivity extends BaseActivity<TopicActivityBindingBase, TopicVM> {
    /**
     * The board being shown: taken from the intent extra or built from a link, then replaced by
     * the forum object in the type response when one is present.
     */
    public ForumBean forumBean;

    /**
     * Recreated by every initData call, so each call discards the previous pages and their
     * fragments.
     */
    public TopicPagerAdapter pagerAdapter;

    /**
     * Receives postsList responses; its topPostType is set by the type response before the
     * pinned-type request is sent.
     */
    public PostsObserver postsObserver;
    public PostTypeAdapter postTypeAdapter;

    /**
     * Created last in onCreate and used by PostsObserver.showData to join, look up and save
     * thread-id characteristics per board.
     */
    public FenmeZaManager characteristicHelper;

    //折叠的分类
    public PostTypeBean foldPostType;

    /**
     * Mirrors the "hasNotification" preference; refreshed on resume and on every
     * NotificationEvent.
     */
    public MutableLiveData<Boolean> hasNotificationMLD = new MutableLiveData<>();

    //  1:按发表时间 0:按回复时间（默认）
    public String sortType = "0";

    /**
     * Success branch of loadCurrentUser: a user without uid or token is sent to login instead of
     * the editor; otherwise the editor opens with from=1 and the current board.
     */
    private void openEditor(UserBean mUserBean) throws Exception {
        if (mUserBean == null || TextUtils.isEmpty(mUserBean.getUid()) || TextUtils.isEmpty(mUserBean.getUser_token())){
            MtaUtils.reportLogin("5");
            startActivity(new Intent(this, MobileLoginActivity.class));
            return;
        }
        Intent intent = new Intent(this, EditorActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra(ForumBean.class.getSimpleName(), forumBean);
        startActivity(intent);
    }

    /**
     * Error branch of loadCurrentUser: any failure is treated as not logged in and opens the login
     * screen.
     */
    private void gotoLogin(Throwable e) throws Exception {
        MtaUtils.reportLogin("5");
        startActivity(new Intent(this, MobileLoginActivity.class));
    }

    /**
     * Only posts the current page index; the list fragments listening for ReturnTopEvent decide
     * which one scrolls.
     */
    private void scrollToTop(View v) {
        int position = binding.viewPager.getCurrentItem();
        EventBus.getDefault().post(new ReturnTopEvent(position));
    }

    /**
     * Changes sortType before posting, so fragments created later by getItem and lists reloading
     * on SwitchSortTypeEvent both see "1".
     */
    private void sortByPostTime(View v) {
        sortType = "1";
        binding.tvSort.setText(R.string.sort_post);
        EventBus.getDefault().post(new SwitchSortTypeEvent());
        StatisticsUtils.buryPoint("click_app_colg_Communt_PoTime");
    }

    private void sortByReplyTime(View v) {
        sortType = "0";
        binding.tvSort.setText(R.string.sort_reply);
        EventBus.getDefault().post(new SwitchSortTypeEvent());
        StatisticsUtils.buryPoint("click_app_colg_Communt_ReTime");
    }

    /**
     * The arrow icon turns up when the popup opens and back down in the dismiss listener; the two
     * rows call the sort handlers above.
     */
    private void showSortPopup(View v) {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_post_sort)
                .config(new QuickPopupConfig().clipChildren(true)
                        .backpressEnable(false)
                        .backgroundColor(android.R.color.transparent)
                        .gravity(Gravity.BOTTOM)
                        .dismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                binding.ivSortArrow.setImageDrawable(ContextCompat.getDrawable(TopicActivity.this, R.drawable.icon_cen_dropdown));
                            }
                        })
                        .withClick(R.id.ll_post_time, this::sortByPostTime, true)
                        .withClick(R.id.ll_reply_time, this::sortByReplyTime, true))
                .show(v);

        binding.ivSortArrow
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_cen_dropdown_up));
    }

    /**
     * Handles a pick in the folded-type panel: hides the panel, marks the pick, relabels and
     * retags the last tab, moves to the last page and broadcasts the new type for this board.
     */
    private void onPostTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        binding.layoutMorePostType.setVisibility(View.GONE);
        // A null item leaves the panel closed and changes nothing else.
        PostTypeBean postTypeBean = postTypeAdapter.getItem(position);
        if (postTypeBean == null) {
            return;
        }

        postTypeAdapter.setSelectedPosition(position);

        // The last tab is the folded tab because it is added after all regular tabs when any
        // folded types exist, and this adapter only holds items in that case.
        int tabCount = binding.tabLayout.getTabCount();
        if (tabCount > 0) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(tabCount - 1);
            if (tabAt != null) {
                // The tag is always updated. The tab statistics are reported here only while the
                // folded tab is already selected. If it is not, the pager switch below selects it
                // and the tab listener reports them.
                tabAt.setTag(postTypeBean);
                if (tabAt.isSelected()) {
                    Map<String, String> params = new HashMap<>();
                    params.put(MtaConstant.EventKey.SOURCE, postTypeBean.getName());
                    params.put(MtaConstant.EventKey.ID, postTypeBean.getType_id());
                    StatisticsUtils.buryPoint("click_app_colg_Communt_Tab", params);
                }
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tv_tab = customView.findViewById(R.id.tv_tab);
                    if (tv_tab != null) {
                        tv_tab.setText(postTypeBean.getName());
                    }
                }
            }
        }

        // The folded types share one page, which getCount places at the end, so the last page is
        // always the one to show.
        binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);

        SwitchThreadTypeEvent postTypeEvent = new SwitchThreadTypeEvent();
        postTypeEvent.setTopicId(forumBean.getId());
        postTypeEvent.setPostTypeBean(postTypeBean);
        // Stored so the current folded choice stays readable through getFoldPostType after the
        // panel closes.
        setFoldPostType(postTypeBean);
        EventBus.getDefault().post(postTypeEvent);
    }

    //从链接中解析版块 fid
    public final String parseForumId(String url) {
        if (TextUtils.isEmpty(url)){
            return "";
        }

        Uri uri = Uri.parse(url);
        String fid = uri.getQueryParameter("fid");
        if (!TextUtils.isEmpty(fid)){
            return fid;
        }

        //跳过版块地址前缀
        int prefixIndex = uri.toString().indexOf("bbs.example/forum");
        if (prefixIndex < 0) {
            return "";
        }
        // 17 is the length of the "bbs.example/forum" prefix, so path starts at the character
        // after it.
        String path = url.substring(prefixIndex + 17);

        String pattern = "^-(\\d+)-.*";
        Pattern r = Pattern.compile(pattern);
        Matcher matcher = r.matcher(path);
        String id = "";
        try {
            if (matcher.matches()) {
                id = matcher.group(1);
            }
        }catch (Exception e) {
        }
        return id;
    }

    public final void resolveForumFromIntent() {
        Intent intent = getIntent();
        // When no ForumBean extra is given, a bare bean is built from the "u" link parameter. Only
        // its fid is set, with empty alias and remark. Without a fid there is no board to show:
        // the screen closes and the main screen opens in its place.
        forumBean = intent.getParcelableExtra(ForumBean.class.getSimpleName());
        if (forumBean == null){
            forumBean = new ForumBean();
            forumBean.setAlias("");
            forumBean.setRemark("");
            Uri uri = intent.getData();
            if (uri != null) {
                String param = uri.getQueryParameter("u");
                if (!TextUtils.isEmpty(param)) {
                    String fid = parseForumId(param);
                    forumBean.setFid(fid);
                }
            }
            if (TextUtils.isEmpty(forumBean.getFid())) {
                finish();
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    /**
     * Fills the header from forumBean and attaches a fresh pager adapter keyed by the board id;
     * the adapter has no pages until the type response sets them.
     */
    public final void initData() {
        binding.toolbar.setTitle(forumBean.getAlias());
        binding.tvRemark.setText(forumBean.getRemark());

        binding.btnPublish.setOnClickListener(this::onPublishClick);

        // An empty picture leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(forumBean.getPic())){
            binding.ivForumIcon.setImageURI(forumBean.getPic());
        }

        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), this, forumBean.getId());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Must run before any type response arrives, because that response fills postTypeAdapter and
     * tabLayout set up here.
     */
    public final void initView() {

        StatusBarPadding.applyStatusBarPadding(this, binding.toolbar);
        StatusBarPadding.applyStatusBarPadding(this, binding.headerLayout);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvPostType.setLayoutManager(flexboxLayoutManager);
        postTypeAdapter = new PostTypeAdapter(R.layout.item_post_type, null);
        binding.rvPostType.setAdapter(postTypeAdapter);

        binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.white));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs built from post types carry a PostTypeBean tag; for those the tab
                // statistic is reported, plus a pinned statistic when is_top is "1".
                Object tag = tab.getTag();
                if (tag instanceof PostTypeBean) {
                    PostTypeBean postTabType = (PostTypeBean) tag;
                    Map<String, String> params = new HashMap<>();
                    params.put(MtaConstant.EventKey.SOURCE, postTabType.getName());
                    params.put(MtaConstant.EventKey.ID, postTabType.getType_id());
                    StatisticsUtils.buryPoint("click_app_colg_Communt_Tab", params);
                    //置顶
                    if ("1".equals(postTabType.is_top())) {
                        StatisticsUtils.buryPoint("click_app_colg_Top");
                    }
                }
                // Tapping a tab moves the pager; the page listener below does the reverse, keeping
                // both in step.
                binding.viewPager.setCurrentItem(tab.getPosition());

                // Regular tabs have no custom view; only the folded tab and a tab marked new by
                // PostsObserver do.
                if (tab.getCustomView() == null) {
                    return;
                }

                View iv_new_post_type = tab.getCustomView().findViewById(R.id.iv_new_post_type);
                if (iv_new_post_type != null) {
                    // Selecting a tab clears its new-posts marker; INVISIBLE keeps the label from
                    // shifting.
                    iv_new_post_type.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Page swipes update the selected tab.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivReturnTop.setOnClickListener(this::scrollToTop);
        binding.llSort.setOnClickListener(this::showSortPopup);
        postTypeAdapter.setOnItemClickListener(this::onPostTypeSelected);
    }

    /**
     * Order matters: views first, then the board, then initData so pagerAdapter exists before the
     * type response checks it, then the request via viewModel.init.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        initView();

        // May call finish when no board id can be found; the remaining setup still runs on this
        // instance.
        resolveForumFromIntent();

        initData();

        postsObserver = new PostsObserver();

        // Both observers are bound to this activity's lifecycle.
        viewModel.postsList.observe(this, new ResponseCallbackObserver<>(postsObserver));

        viewModel.threadTypeList.observe(this, new ResponseCallbackObserver<>(new ResponseCallback<ForumPostList<PostTypeBean>>() {
            @Override
            public void onThrowable(Throwable t, BaseResponse<ForumPostList<PostTypeBean>> errorResponse) {
                if (t != null) {
                    SimpleToast.showLong(t.getMessage());
                }
            }

            @Override
            public void onResponse(BaseResponse<ForumPostList<PostTypeBean>> response) {
                ForumPostList<PostTypeBean> postList = response.getData();
                if (postList == null) {
                    return;
                }

                // A forum object in the response replaces forumBean and rebuilds the header and
                // pager adapter before tabs are rebuilt.
                if (postList.getForum() != null) {
                    forumBean = postList.getForum();
                    initData();
                }

                if (postList.getList() == null || postList.getList().size() <= 0) {
                    return;
                }
                if (pagerAdapter == null) {
                    return;
                }

                // Each type gets the current sortType. Types whose is_station is "0" go to
                // stationTop and later share one folded tab; all others get their own tab in
                // placeTop order.
                if (postList.getList() != null && postList.getList().size() != 0) {
                    ArrayList<PostTypeBean> placeTop = new ArrayList<>();
                    ArrayList<PostTypeBean> stationTop = new ArrayList<>();

                    for (int i = 0; i < postList.getList().size(); i++) {
                        PostTypeBean item = postList.getList().get(i);
                        if (item == null) {
                            continue;
                        }
                        item.setSortType(sortType);
                        if ("0".equals(item.is_station())) {
                            stationTop.add(item);
                        } else {
                            placeTop.add(item);
                        }
                    }

                    // Only the first type with is_top "1" is tracked; its threads are requested so
                    // PostsObserver can mark its tab as new.
                    for (int i = 0; i < postList.getList().size(); i++) {
                        PostTypeBean item = postList.getList().get(i);
                        if (item == null) {
                            continue;
                        }
                        //顶
                        if ("1".equals(item.is_top())) {
                            postsObserver.setTopPostType(item);
                            viewModel.getFenmeZaList(forumBean.getId(), item);
                            break;
                        }
                    }

                    // Tabs are rebuilt from scratch, so a repeated response does not duplicate
                    // them.
                    binding.tabLayout.removeAllTabs();
                    for (PostTypeBean typeBean : placeTop) {
                        TabLayout.Tab tab = binding.tabLayout.newTab();
                        tab.setTag(typeBean);
                        tab.setText(typeBean.getName());
                        binding.tabLayout.addTab(tab);
                    }

                    // The folded tab first shows the first folded type; picks from the panel
                    // relabel it later.
                    if (stationTop.size() > 0) {
                        postTypeAdapter.setNewData(stationTop);
                        TabLayout.Tab tab = binding.tabLayout.newTab();
                        View view = LayoutInflater.from(TopicActivity.this).inflate(R.layout.tab_post_type_custom, null);
                        TextView tv_tab = view.findViewById(R.id.tv_tab);
                        tv_tab.setText(stationTop.get(0).getName());
                        view.setOnClickListener(this::toggleMoreTabs);
                        tab.setCustomView(view);
                        tab.setTag(stationTop.get(0));
                        binding.tabLayout.addTab(tab);
                    }

                    // Tabs and pages are built from the same two lists in the same order, so tab
                    // positions match page positions.
                    pagerAdapter.setPostTypes(placeTop);
                    pagerAdapter.setTopPostTypes(stationTop);

                    // Together with getItemPosition returning POSITION_NONE this recreates every
                    // page with the new types.
                    pagerAdapter.notifyDataSetChanged();

                    return;
                }
                pagerAdapter.setPostTypes(postList.getList());
                pagerAdapter.notifyDataSetChanged();
            }

            // Click handler of the folded tab's custom view: toggles the panel of folded types and
            // refreshes it so the selected mark is current.
            private void toggleMoreTabs(View v) {
                if (binding.layoutMorePostType.getVisibility() == View.VISIBLE) {
                    binding.layoutMorePostType.setVisibility(View.GONE);
                    return;
                }
                binding.layoutMorePostType.setVisibility(View.VISIBLE);
                postTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {

            }
        }));

        // Loads the post types for the board found above.
        viewModel.init(forumBean);

        characteristicHelper = new FenmeZaManager(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resolveForumFromIntent();
        initData();
        viewModel.init(forumBean);
    }

    /**
     * Pages are the regular post types followed by at most one page for all folded types.
     */
    public static class TopicPagerAdapter extends FragmentStatePagerAdapter {

        public List<PostTypeBean> postTypes;

        public ArrayList<PostTypeBean> topPostTypes;

        public String forumId;

        public TopicActivity activity;

        public TopicPagerAdapter(@NonNull FragmentManager fm, TopicActivity activity, String forumId) {
            super(fm);
            this.forumId = forumId;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // Example: 3 regular types and 2 folded ones give 4 pages; with no folded types it is
            // 3.
            int count = postTypes == null || postTypes.size() == 0 ? 0 : postTypes.size();
            count += topPostTypes == null || topPostTypes.size() == 0 ? 0 : 1;
            return count;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE for every fragment makes notifyDataSetChanged rebuild all
            // pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The last page, when folded types exist, always starts with the first folded type;
            // later choices are delivered by SwitchThreadTypeEvent.
            if (position == getCount() - 1 && topPostTypes != null &&
                    topPostTypes.size() > 0) {
                PostTypeBean type = topPostTypes.get(0);
                // Sort type is read from the activity at creation time, so new pages follow the
                // latest sort choice.
                type.setSortType(activity.getSortType());
                return PostsListFragment.newInstance(forumId, type);
            }
            PostTypeBean type = postTypes.get(position);
            type.setSortType(activity.getSortType());
            return PostsListFragment.newInstance(forumId, type);
        }

        public void setTopPostTypes(ArrayList<PostTypeBean> topPostTypes) {
            this.topPostTypes = topPostTypes;
        }

        public void setPostTypes(List<PostTypeBean> types) {
            this.postTypes = types;
        }
    }

    private void onPublishClick(View v) {
        UserSessionManager.getInstance().loadCurrentUser()
                .subscribe(this::openEditor, this::gotoLogin);
    }

    public void showHistory() {
        StatisticsUtils.buryPoint("click_app_colg_Communt_History");

        startActivity(new Intent(this, HistoryActivity.class));
    }

    public void showNotification() {
        StatisticsUtils.buryPoint("click_app_colg_Communt_NotificationCenter");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Handles the pinned type's threads: when their ids differ from the stored characteristic, the
     * pinned tab gets the new-posts layout; the current ids are then saved for the next load.
     */
    public class PostsObserver extends AbstractResponseCallback<BaseList<ThreadBean>> {

        public PostTypeBean topPostType;

        @Override
        public boolean isEmpty(BaseResponse<BaseList<ThreadBean>> listBaseResponse, Throwable throwable) {
            return false;
        }

        @Override
        public void onEmpty(BaseResponse<BaseList<ThreadBean>> listBaseResponse, Throwable throwable) {

        }

        @Override
        public void showData(BaseResponse<BaseList<ThreadBean>> listBaseResponse) {
            // Nothing happens before a pinned type is known or when the response carries no data.
            if (topPostType == null || listBaseResponse == null || listBaseResponse.getData() == null) {
                return;
            }

            try {
                String topIds = characteristicHelper.joinIds(listBaseResponse.getData().getList());
                FenmeZaCharacteristicBean bean = characteristicHelper.findCharacteristic(forumBean);

                // A board with no stored characteristic gives a null bean, so the first load never
                // marks the tab.
                if (!TextUtils.isEmpty(topIds) &&
                        (bean != null && !topIds.equals(bean.getCharacteristic()))) {
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                        if (tab == null) {
                            continue;
                        }
                        Object tag = tab.getTag();
                        if (tag instanceof PostTypeBean) {
                            PostTypeBean type = (PostTypeBean) tag;
                            // Matches the tab by type_id, not by object identity, since tabs hold
                            // the beans from the type list.
                            if (!TextUtils.isEmpty(type.getType_id())
                                    && type.getType_id().equals(topPostType.getType_id())) {
                                View view = LayoutInflater.from(TopicActivity.this).inflate(R.layout.tab_new_post_type_custom, null);
                                TextView textView = view.findViewById(R.id.tv_tab);
                                textView.setText(topPostType.getName());
                                binding.tabLayout.getTabAt(i).setCustomView(view);
                                break;
                            }
                        }
                    }
                }

                // Saved after the comparison so the next load compares against this list.
                characteristicHelper.saveCharacteristic(forumBean, listBaseResponse.getData().getList());
            } catch (Exception e) {
            }
        }

        @Override
        public void onComplete() {

        }

        public void setTopPostType(PostTypeBean topPostType) {
            this.topPostType = topPostType;
        }
    }

    public final void refreshNotificationState() {
        // Defaults to false when the preference was never written.
        boolean hasNotification = SPUtils.getInstance().getBoolean("hasNotification", false);
        hasNotificationMLD.setValue(hasNotification);
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    /**
     * Runs on the main thread because it sets a LiveData value with setValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(NotificationEvent event) {
        refreshNotificationState();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNotificationState();
    }

    public PostTypeBean getFoldPostType() {
        return foldPostType;
    }

    public void setFoldPostType(PostTypeBean foldPostType) {
        this.foldPostType = foldPostType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
