/*
 * Shows one forum's thread lists as tabbed pages and runs an invitation-code dialog alongside
 * them. The forum comes from a saved default or from the fetched forum list. onViewCreated
 * registers the view-model observers and then calls loadDefaultForum, which passes the chosen
 * forum to applyForum; that stores it, initialises the view model, installs a new pager adapter
 * and may start the invitation requests. When the post-type list arrives, its entries are split
 * into ordinary tabs and one last grouped tab backed by a wrap panel, so tab index and pager index
 * stay equal. Sort order, grouped-type picks and back-to-top requests are posted through EventBus,
 * and instance state carries the invitation so the dialog can be shown again after recreation.
 */
package app.forum.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mvvm.BaseFragment;
import app.databinding.FragmentTopicBinding;
import app.community.view.InvitationDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.http.AbstractResponseCallback;
import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ListResponseCallback;
import app.http.ResponseCallback;
import app.http.ResponseCallbackObserver;
import app.model.ExtendInfoUpdatedEvent;
import app.model.NotificationEvent;
import observer.EmptyObserver;
import razerdp.basepopup.QuickPopupBuilder;
import session.UserSessionManager;
import raltavan.RaltaVanPrefs;
import fenmeza.FenmeZaManager;

import cn.dratero.base.constant.MtaConstant;
import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.ForumChildren;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.entity.InvitationBean;
import cn.dratero.base.entity.MobileGameInvitationStatusBean;
import cn.dratero.base.entity.FenmeZaCharacteristicBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.ForumUtils;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.entity.ForumPostList;
import cn.dratero.community.entity.PostTypeBean;
import cn.dratero.community.entity.ReturnTopEvent;
import cn.dratero.community.entity.SwitchSortTypeEvent;
import cn.dratero.community.entity.SwitchThreadTypeEvent;
import cn.dratero.community.entity.ThreadBean;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.topic.ForumSwitchActivity;
import cn.dratero.community.view.topic.TopicVM;
import cn.dratero.login.view.login.MobileLoginActivity;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Holds state shared by the view-model observers, the tab and pager wiring and the invitation
 * dialog; currentForum, pagerAdapter and sortType are read by several callbacks, and pagerAdapter
 * and currentForum stay null until applyForum first succeeds.
 */
public class TopicFragment extends BaseFragment<FragmentTopicBinding, TopicVM> {

    /**
     * Created in onViewCreated and reused by every invitation path; each show path sets a new
     * callback before showing, and onDestroyView dismisses it.
     */
    public InvitationDialog invitationDialog;
    /**
     * Set only by applyForum; the post-type handler, ThreadListObserver and onPostTypeSelected use
     * its id or look up stored data with it, and it is null until a forum has been applied.
     */
    public ForumBean currentForum;
    /**
     * Backs the wrap panel of post types grouped behind the last tab; created in initTabs with no
     * data and filled through setNewData when the post-type list arrives.
     */
    public PostTypeAdapter postTypeAdapter;

    /**
     * Mirrors the hasNotification preference; refreshNotificationState updates it on resume and on
     * each NotificationEvent.
     */
    public MutableLiveData<Boolean> hasNotification = new MutableLiveData<>();
    /**
     * Last post type picked from the panel in onPostTypeSelected, kept apart from the type held by
     * threadObserver.
     */
    public PostTypeBean currentPostType;
    /**
     * Replaced with a new adapter by every successful applyForum because each adapter binds one
     * forum id; the post-type handler checks it for null before rebuilding pages.
     */
    public TopicPagerAdapter pagerAdapter;
    /**
     * Receives viewModel.postsList and compares the delivered thread ids with the ones stored for
     * the forum to put a dot on a tab.
     */
    public ThreadListObserver threadObserver;
    /**
     * Read through getSortType when the pager builds a page and copied onto every post type when
     * the list arrives; only the sort popup changes it.
     */
    public String sortType = "0";// 0:回复时间排序 1:发帖时间排序
    /**
     * Keeps a joined id string per forum; created before loadDefaultForum so ThreadListObserver
     * can use it once posts arrive.
     */
    public FenmeZaManager characteristicHelper;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.bindView(this);

        invitationDialog = new InvitationDialog();


        threadObserver = new ThreadListObserver();
        viewModel.postsList.observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(threadObserver));
        // Rebuilds the tab row, the grouped panel and the pager pages from the post types of the
        // applied forum.
        viewModel.threadTypeList.observe(getViewLifecycleOwner(),
                new ResponseCallbackObserver<>(new ResponseCallback<ForumPostList<PostTypeBean>>() {
                    // 展开或收起分类面板
                    private void toggleFilterPanel(View v) {
                        // Each time the panel opens, notifyDataSetChanged redraws every item, so a
                        // position set by setSelectedPosition while it was hidden is shown.
                        if (binding.postTypePanel.getVisibility() == View.VISIBLE) {
                            binding.postTypePanel.setVisibility(View.GONE);
                        } else {
                            binding.postTypePanel.setVisibility(View.VISIBLE);
                            postTypeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResponse(BaseResponse<ForumPostList<PostTypeBean>> response) {
                        ForumPostList<PostTypeBean> data = response.getData();
                        // A null payload shows the empty view and leaves the existing tabs and
                        // pages as they were.
                        if (data == null) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Nothing is rebuilt unless the list has entries and applyForum has
                        // already created pagerAdapter; in any other case only the empty view is
                        // shown.
                        if (data.getList() != null && data.getList().size() > 0
                                && pagerAdapter != null) {
                            if (data.getList() != null && data.getList().size() != 0) {
                                ArrayList<PostTypeBean> postList = new ArrayList<>(), stationList = new ArrayList<>();

                                // Each non-null bean gets the current sortType; entries whose
                                // is_station is "0" go to stationList and the rest to postList,
                                // both in server order. Example: flags "1","0","1","0" give two
                                // ordinary tabs plus one grouped tab holding two types.
                                for (int i = 0; i < data.getList().size(); i++) {
                                    PostTypeBean postTypeBean = data.getList().get(i);
                                    if (postTypeBean != null) {
                                        postTypeBean.setSortType(sortType);
                                        if ("0".equals(postTypeBean.is_station())) {
                                            stationList.add(postTypeBean);
                                            continue;
                                        }
                                        postList.add(postTypeBean);
                                    }
                                }
                                // The first entry whose is_top is "1" becomes threadObserver's
                                // post type and is passed with the forum id to
                                // viewModel.getFenmeZaList; if no entry is top, threadObserver
                                // keeps whatever type it had before.
                                for (int i = 0; i < data.getList().size(); i++) {
                                    PostTypeBean postTypeBean = data.getList().get(i);
                                    if (postTypeBean != null) {
                                        if ("1".equals(postTypeBean.is_top())) {
                                            threadObserver.setPostType(postTypeBean);
                                            viewModel.getFenmeZaList(currentForum.getId(), postTypeBean);
                                            break;
                                        }
                                    }
                                }

                                // Tabs are rebuilt in postList order, each tagged with its bean,
                                // so tab positions 0 to postList.size()-1 match pager positions
                                // and onTabSelected can read the bean back from the tag.
                                binding.tabLayout.removeAllTabs();
                                for (PostTypeBean postType : postList) {
                                    TabLayout.Tab tab = binding.tabLayout.newTab();
                                    tab.setTag(postType);
                                    tab.setText(postType.getName());
                                    binding.tabLayout.addTab(tab);
                                }
                                // All grouped entries share one last tab that shows the first
                                // entry's name and toggles the panel on click, while the panel
                                // adapter lists every entry; this matches getCount adding a single
                                // page for the whole group.
                                if (stationList.size() > 0) {
                                    postTypeAdapter.setNewData(stationList);
                                    // 显示最后一个
                                    TabLayout.Tab tab = binding.tabLayout.newTab();
                                    View customView = LayoutInflater.from(getContext()).inflate(R.layout.thread_type, null);
                                    TextView tv = customView.findViewById(R.id.tv);
                                    tv.setText(stationList.get(0).getName());
                                    customView.setOnClickListener(this::toggleFilterPanel);
                                    tab.setCustomView(customView);
                                    tab.setTag(stationList.get(0));
                                    binding.tabLayout.addTab(tab);
                                }

                                // Both lists are set before notifying, and because getItemPosition
                                // returns POSITION_NONE the pager then recreates every page.
                                pagerAdapter.setPostList(postList);
                                pagerAdapter.setStationList(stationList);
                                pagerAdapter.notifyDataSetChanged();
                                binding.emptyView.setVisibility(View.GONE);
                            } else {
                                pagerAdapter.setPostList(data.getList());
                                pagerAdapter.notifyDataSetChanged();
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onThrowable(Throwable error, BaseResponse<ForumPostList<PostTypeBean>> response) {
                        // A failure toasts the message and shows the empty view only when the
                        // pager has no pages, so content from an earlier load stays visible.
                        if (error != null) SimpleToast.showLong(error.getMessage());
                        if (pagerAdapter != null && pagerAdapter.getCount() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

        characteristicHelper = new FenmeZaManager(getContext());

        // loadDefaultForum leads to applyForum, which creates pagerAdapter; initTabs then attaches
        // the tab, pager, button and panel listeners.
        loadDefaultForum();
        initTabs();


        // The status is requested by applyForum for a logged-in user and again after a successful
        // login; an active status shows the dialog, and otherwise the flag stored here makes later
        // applyForum calls stop before any invitation work.
        viewModel.mobileGameForumInvitationState.observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new DataResponseCallback<MobileGameInvitationStatusBean>() {
            @Override
            public void onData(MobileGameInvitationStatusBean data) {
                super.onData(data);
                if (data.shouldActive()) {
                    // 显示邀请码弹窗
                    showInvitationDialog(getActivity(), data.getInvitation());
                } else {
                    SPUtils.getInstance().put("isActiveMobileForumDialogShown", true);
                }
            }
        }));
    }


    /**
     * Lays out the grouped-type panel as a left-aligned, wrapping row and links tab selection and
     * pager paging in both directions, plus the back-to-top, sort and panel-item handlers.
     */
    public final void initTabs() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.postTypeList.setLayoutManager(flexboxLayoutManager);
        postTypeAdapter = new PostTypeAdapter(R.layout.holder_post_type_tv, null);

        binding.postTypeList.setAdapter(postTypeAdapter);

        // Logs a statistics event for tabs tagged with a post type, with an extra event for the
        // top type, then moves the pager to the same index, which is valid because tab and page
        // positions match.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if(tag instanceof PostTypeBean){
                    PostTypeBean postTypeBean = (PostTypeBean)tag;
                    Map<String, String> map = new HashMap<>();
                    map.put(MtaConstant.EventKey.SOURCE, postTypeBean.getName());
                    map.put(MtaConstant.EventKey.ID, postTypeBean.getType_id());
                    StatisticsUtils.buryPoint("click_app_colg_Communt_Tab", map);
                    if("1".equals(postTypeBean.is_top())){
                        StatisticsUtils.buryPoint("click_app_colg_Top");
                    }
                }
                binding.viewPager.setCurrentItem(tab.getPosition());
                // Plain text tabs have no custom view; only the grouped tab and tabs given the dot
                // layout continue here, and a red dot in them is hidden once the tab is chosen.
                if (tab.getCustomView() == null) return;
                View redDot = tab.getCustomView().findViewById(R.id.red_dot);
                if (redDot != null) redDot.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps the selected tab following swipes, the reverse direction of setCurrentItem in
        // onTabSelected.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));


        binding.backToTop.setOnClickListener(this::onBackToTopClick);

        binding.sortButton.setOnClickListener(this::showSortPopup);

        postTypeAdapter.setOnItemClickListener(this::onPostTypeSelected);

    }

    /**
     * Posts a ReturnTopEvent carrying the index of the visible page; scrollToTop does the same for
     * callers outside this class.
     */
    private void onBackToTopClick(View v) {

        int currentItem = binding.viewPager.getCurrentItem();
        EventBus.getDefault().post(new ReturnTopEvent(currentItem));
    }

    /**
     * Opens a popup at the bottom of the sort button; the arrow icon points up while it is shown
     * and the dismiss listener turns it back down.
     */
    private void showSortPopup(View v) {

        QuickPopupBuilder.with(getActivity()).contentView(R.layout.layout_popup_quick_post)
                .config(new QuickPopupConfig().clipChildren(true).backpressEnable(false).backgroundColor(android.R.color.transparent).gravity(Gravity.BOTTOM).dismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.sortArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.state_under));
                    }
                })
                        .withClick(R.id.sort_by_post_time, v0 -> {
                            // sortType is set before SwitchSortTypeEvent is posted, so anything
                            // handling the event reads the new order through getSortType.
                            sortType = "1";
                            binding.sortText.setText(R.string.post_time_sort);
                            EventBus.getDefault().post(new SwitchSortTypeEvent());
                            StatisticsUtils.buryPoint("click_app_colg_Communt_PoTime");
                        }, true)
                        .withClick(R.id.sort_by_reply_time, v0 -> {
                            sortType = "0";
                            binding.sortText.setText(R.string.reply_time_sort);
                            EventBus.getDefault().post(new SwitchSortTypeEvent());
                            StatisticsUtils.buryPoint("click_app_colg_Communt_ReTime");
                        }, true)
                )
                .show(v);
        binding.sortArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.state_upper));
    }

    /**
     * Picking a grouped type hides the panel, marks the item selected, relabels the last tab and
     * jumps to the last page, then stores it as currentPostType and posts a SwitchThreadTypeEvent
     * with the forum id. A null item only closes the panel.
     */
    private void onPostTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        binding.postTypePanel.setVisibility(View.GONE);
        PostTypeBean item = postTypeAdapter.getItem(position);
        if (null == item) return;
        postTypeAdapter.setSelectedPosition(position);
        int tabCount = binding.tabLayout.getTabCount();
        if (tabCount > 0) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(tabCount - 1);
            if (tab != null) {
                // The last tab's tag and the statistics event change only when that tab is already
                // selected; its label is updated either way.
                if(tab.isSelected()){
                    tab.setTag(item);
                    Map<String, String> map = new HashMap<>();
                    map.put(MtaConstant.EventKey.SOURCE, item.getName());
                    map.put(MtaConstant.EventKey.ID, item.getType_id());
                    StatisticsUtils.buryPoint("click_app_colg_Communt_Tab", map);
                }
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.tv);
                    if (tv != null) tv.setText(item.getName());
                }
            }
        }
        // The last page is the grouped page because getCount places it after all postList pages;
        // with 3 ordinary types there are 4 pages and this selects index 3.
        binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        SwitchThreadTypeEvent switchThreadTypeEvent = new SwitchThreadTypeEvent();
        switchThreadTypeEvent.setTopicId(currentForum.getId());
        switchThreadTypeEvent.setPostTypeBean(item);
        setCurrentPostType(item);
        EventBus.getDefault().post(switchThreadTypeEvent);
    }

    public void setCurrentPostType(PostTypeBean currentPostType) {
        this.currentPostType = currentPostType;
    }

    /**
     * Last invitation handled by the show paths, applyForum or restore; onSaveInstanceState writes
     * it whenever it is non-null, even if no dialog was shown.
     */
    public InvitationBean invitation;

    /**
     * Used for an active invitation status: it returns on a null invitation or when
     * shouldSkipInvitation rejects currentForum, and only then stores the invitation. A submitted
     * code opens the invitation's question URL once the submit call answers; closing opens the
     * mobile login screen with request code 1.
     */
    public void showInvitationDialog(Activity activity, InvitationBean invitation) {
        if (invitation == null) return;
        if (shouldSkipInvitation(invitation, currentForum)) return;
        this.invitation = invitation;
        invitationDialog.setCallback(new InvitationDialog.InvitationCallback() {
            @Override
            public void onSubmit(String code, InvitationBean invitation) {
                viewModel.submitInvitationCode(code).observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {

                    @Override
                    public void onResponse(BaseResponse<Object> response) {
                        super.onResponse(response);
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", invitation.getQuestion_url());
                        startActivity(intent);
                    }
                }));
            }

            @Override
            public void onClose() {
                startActivityForResult(new Intent(getActivity(), MobileLoginActivity.class), 1);
            }
        });
        invitationDialog.show(activity, true, invitation);
    }

    /**
     * Used for the invitation in the app extend data; unlike showInvitationDialog it stores the
     * invitation before the skip check, checks the forum passed in, dismisses the dialog before
     * opening login and passes false as the show flag.
     */
    public void showForumInvitation(Activity activity, InvitationBean invitation, ForumBean currentForum) {

        this.invitation = invitation;
        if (shouldSkipInvitation(invitation, currentForum)) return;

        invitationDialog.setCallback(new InvitationDialog.InvitationCallback() {
            @Override
            public void onSubmit(String code, InvitationBean invitation) {
                viewModel.submitInvitationCode(code).observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {

                    @Override
                    public void onResponse(BaseResponse<Object> response) {
                        super.onResponse(response);
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", invitation.getQuestion_url());
                        activity.startActivity(intent);
                    }
                }));
            }

            @Override
            public void onClose() {
                invitationDialog.dismiss();
                startActivityForResult(new Intent(getActivity(), MobileLoginActivity.class), 1);
            }
        });
        invitationDialog.show(activity, false, invitation);
    }


    /**
     * An invitation is shown only when its display_fids list is non-empty and contains the forum's
     * fid. A null forum always skips, and a null invitation with a forum never skips. Example:
     * fids ["12"] with fid "12" shows, with fid "7" skips, and a null or empty list skips.
     */
    public final boolean shouldSkipInvitation(InvitationBean invitation, ForumBean currentForum) {
        if (currentForum == null) return true;

        if (invitation != null
                && invitation.getDisplay_fids() != null
                && !invitation.getDisplay_fids().contains(currentForum.getFid())) return true;

        if (invitation == null) return false;
        if (invitation.getDisplay_fids() != null && !invitation.getDisplay_fids().isEmpty())
            return false;
        return true;
    }

    /**
     * Hides the panel and opens the forum picker with request code 0, which onActivityResult
     * answers.
     */
    public void openForumSwitch() {
        binding.postTypePanel.setVisibility(View.GONE);
        Intent intent = new Intent(getActivity(), ForumSwitchActivity.class);
        startActivityForResult(intent, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            loadDefaultForum();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.getMobileGameForumInvitationStatus();
        }
    }

    @Override
    public int getVariableId() {
        return 16;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog together with the view so it does not stay up after the fragment's
        // views are gone.
        invitationDialog.dismiss();
    }


    /**
     * Handles the list delivered to viewModel.postsList: when the joined thread ids differ from
     * those stored for the forum it puts a dot on the matching tab, then stores the new ids.
     * isEmpty always answers false, and onEmpty and onComplete do nothing here.
     */
    public class ThreadListObserver extends AbstractResponseCallback<BaseList<ThreadBean>> {

        /**
         * Set by the post-type handler to the first top type; showData returns early while it is
         * null.
         */
        public PostTypeBean currentPostType;

        public void setPostType(PostTypeBean postType) {
            this.currentPostType = postType;
        }

        @Override
        public void onEmpty(BaseResponse<BaseList<ThreadBean>> response, Throwable throwable) {
        }

        @Override
        public boolean isEmpty(BaseResponse<BaseList<ThreadBean>> response, Throwable throwable) {
            return false;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void showData(BaseResponse<BaseList<ThreadBean>> response) {
            // 1.首先判断数据是否改变，改变就换提示文字
            // 2.保存至最新
            if (currentPostType == null) return;
            if (response == null) return;
            if (response.getData() == null) return;

            try {
                // finger is the joined id string of the new list, compared with the characteristic
                // stored for currentForum; with no stored value yet nothing is flagged, but the
                // new value is still saved below.
                String finger = characteristicHelper.joinIds(response.getData().getList());
                FenmeZaCharacteristicBean fenmeZaCharacteristicBean = characteristicHelper.findCharacteristic(currentForum);
                if (!TextUtils.isEmpty(finger) && fenmeZaCharacteristicBean != null) {
                    if (!finger.equals(fenmeZaCharacteristicBean.getCharacteristic())) {
                        // Only the tab whose tag has the same non-empty type_id as currentPostType
                        // gets the dot layout, labelled with that type's name; the search stops at
                        // the first match.
                        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                            if (tab == null) continue;
                            Object tabTag = tab.getTag();
                            if (!(tabTag instanceof PostTypeBean)) continue;
                            PostTypeBean bean = (PostTypeBean) tabTag;
                            if (!TextUtils.isEmpty(bean.getType_id())
                                    && bean.getType_id().equals(currentPostType.getType_id())) {
                                View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout_topic_dot, null);
                                ((TextView) customView.findViewById(R.id.tv)).setText(currentPostType.getName());
                                binding.tabLayout.getTabAt(i).setCustomView(customView);
                                break;
                            }
                        }
                    }
                }

                // Saving runs whether or not a dot was shown, so the next response is compared
                // with this list; any exception in this block is swallowed.
                characteristicHelper.saveCharacteristic(currentForum, response.getData().getList());
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Provides one page per ordinary post type plus one page for the whole grouped set, all for
     * the forum id given at construction. Example: 3 ordinary and 2 grouped types give getCount 4;
     * positions 0 to 2 use postList and position 3 uses the first grouped type.
     */
    public static class TopicPagerAdapter extends FragmentStatePagerAdapter {
        public String forumId;
        public TopicFragment owner;
        public List<PostTypeBean> postList;
        public ArrayList<PostTypeBean> stationList;

        public TopicPagerAdapter(@NonNull FragmentManager fm, TopicFragment owner, String forumId) {
            // With this behaviour only the visible page fragment is resumed; the other pages stay
            // at most started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.forumId = forumId;
            this.owner = owner;
        }


        public void setStationList(ArrayList<PostTypeBean> postTypeBeans) {
            stationList = postTypeBeans;
        }

        public void setPostList(List<PostTypeBean> postTypeBeans) {
            postList = postTypeBeans;
        }

        @Override
        public int getCount() {
            int postCount = (postList != null && postList.size() != 0) ? postList.size() : 0;
            int stationCount = (stationList != null && stationList.size() != 0) ? 1 : 0;
            return postCount + stationCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // 返回对应帖子类型的PostsListFragment
            if(position == getCount()-1 && stationList != null &&stationList.size()>0){
                PostTypeBean postTypeBean = stationList.get(0);
                postTypeBean.setSortType(owner.getSortType());
                return PostsListFragment.newInstance(forumId, postTypeBean);
            }else {
                PostTypeBean postTypeBean = postList.get(position);
                postTypeBean.setSortType(owner.getSortType());
                return PostsListFragment.newInstance(forumId, postTypeBean);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, which is how
            // a new post-type list replaces the old pages.
            return POSITION_NONE;
        }

    }

    public void scrollToTop() {
        int currentItem = binding.viewPager.getCurrentItem();
        EventBus.getDefault().post(new ReturnTopEvent(currentItem));
    }

    // 优先使用保存的默认版块，否则请求版块列表并选取一个版块
    public void loadDefaultForum() {
        // An empty or malformed saved value yields null, since Gson errors are ignored, and falls
        // back to the list request; a parsed forum is used only with non-empty fid and id.
        String defaultForumString = SPUtils.getInstance().getString("default_forum", "");
        ForumBean forumBean = null;
        try {
            forumBean = new Gson().fromJson(defaultForumString, ForumBean.class);
        } catch (Exception ignore) {
        }
        if (forumBean != null && !TextUtils.isEmpty(forumBean.getFid()) && !TextUtils.isEmpty(forumBean.getId())) {
            applyForum(forumBean);
        } else {
            // Empty or failed list results reach applyForum(null), which shows the load-fail toast
            // and empty view; the list request is sent after the observer is attached.
            viewModel.forumList.observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new ListResponseCallback<ForumListBean>() {
                @Override
                public void onEmpty(BaseResponse<BaseList<ForumListBean>> response, Throwable throwable) {
                    super.onEmpty(response, throwable);
                    applyForum(null);
                }

                @Override
                public void onThrowable(Throwable error, BaseResponse<BaseList<ForumListBean>> response) {
                    super.onThrowable(error, response);
                    applyForum(null);
                }

                @Override
                public void showData(BaseResponse<BaseList<ForumListBean>> response) {
                    super.showData(response);
                    List<ForumListBean> list = response.getData().getList();
                    // arrow is a probe carrying the saved game area id, and list.contains uses
                    // ForumListBean's equals to decide whether that area is in the list.
                    String defaultGameArea = SPUtils.getInstance().getString("default_game_area", "");
                    ForumListBean arrow = new ForumListBean();
                    arrow.setId(defaultGameArea);
                    ForumBean availableForum = null;
                    for (ForumListBean forumListBean : list) {
                        // This check decides on the first group: without the saved area, the first
                        // group's pick is taken and the loop ends. Otherwise the loop walks on to
                        // the group whose id equals the saved area; if none matches,
                        // availableForum stays null and applyForum reports failure.
                        if (!list.contains(arrow)) {//没有记住的选项，直接选择第一个推荐的版块
                            // A group's pick is its first recommended forum, else the first entry
                            // of its first child with non-empty children, else nothing.
                            if (forumListBean.getRecommend() != null && forumListBean.getRecommend().size() > 0) {
                                availableForum = forumListBean.getRecommend().get(0);
                            } else if (forumListBean.getChildren() != null && forumListBean.getChildren().size() > 0) {
                                for (ForumChildren children : forumListBean.getChildren()) {
                                    if (children.getChildren() != null && children.getChildren().size() > 0) {
                                        availableForum = children.getChildren().get(0);
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        if (defaultGameArea.equals(forumListBean.getId())) {
                            if (forumListBean.getRecommend() != null && forumListBean.getRecommend().size() > 0) {
                                availableForum = forumListBean.getRecommend().get(0);
                            } else if (forumListBean.getChildren() != null && forumListBean.getChildren().size() > 0) {
                                for (ForumChildren children : forumListBean.getChildren()) {
                                    if (children.getChildren() != null && children.getChildren().size() > 0) {
                                        availableForum = children.getChildren().get(0);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }

                    applyForum(availableForum);
                }
            }));
            viewModel.getForumList();
        }
    }

    /**
     * Null shows the load-fail toast and empty view and stops. Otherwise the forum is written as
     * JSON to the preferences and to ForumUtils, becomes currentForum, initialises the view model,
     * fills the header and gets a fresh pager adapter.
     */
    public void applyForum(ForumBean forumBean) {
        if (forumBean == null) {
            SimpleToast.showShort(R.string.load_fail);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        SPUtils.getInstance().put("currentForum", new Gson().toJson(forumBean));
        ForumUtils.get().setCurrentForum(new Gson().toJson(forumBean));
        currentForum = forumBean;
        viewModel.init(forumBean);
        binding.forumName.setText(forumBean.getAlias());
        binding.forumRemark.setText(forumBean.getRemark());
        MyImageLoader.load(binding.forumIcon, forumBean.getIcon(), 0, R.drawable.ic_launcher);
        MyImageLoader.load(binding.forumBanner, forumBean.getPic());
        // A new adapter is needed because TopicPagerAdapter binds one forum id; its lists stay
        // empty, giving zero pages, until the post-type response fills them.
        pagerAdapter = new TopicPagerAdapter(getChildFragmentManager(), this, forumBean.getId());
        binding.viewPager.setAdapter(pagerAdapter);

        //显示对应的邀请码
        if (SPUtils.getInstance().getBoolean("isActiveMobileForumDialogShown"))
            return;
        // Once the flag above is set, applyForum returns before this block and before the
        // appExtend observer is attached. Otherwise the saved invitation is checked against the
        // new forum; a logged-in user then leads to the invitation status request, while no user
        // or a user load error leads to the app extend request.
        try {
            String spString = SPUtils.getInstance().getString("activeMobileForumInfo", "");
            invitation = new Gson().fromJson(spString, InvitationBean.class);
            if (shouldSkipInvitation(invitation, forumBean)) return;
            UserSessionManager.getInstance().loadCurrentUser().subscribe(new EmptyObserver<UserBean>() {
                @Override
                public void onSuccess(@Nullable UserBean userBean) {
                    super.onSuccess(userBean);
                    if (userBean == null) {
                        viewModel.getAppExtend();
                    } else {
                        viewModel.getMobileGameForumInvitationStatus();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    viewModel.getAppExtend();
                }
            });
        } catch (Exception ignore) {
        }

        // hasObservers stops repeated applyForum calls from attaching a second observer to
        // appExtend.
        if (!viewModel.appExtend.hasObservers())
        viewModel.appExtend.observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new DataResponseCallback<AppExtendBean>() {
            @Override
            public void onData(AppExtendBean data) {
                super.onData(data);
                // The tutorial URL is saved only when the data, its editor section and the URL are
                // all non-null.
                if (data != null && data.getApp_editor() != null && data.getApp_editor().getUse_tutorial_url() != null) {
                    SPUtils.getInstance().put("editor_tutorial_url", data.getApp_editor().getUse_tutorial_url());
                }
                // The invitation is checked against the forum that is current when the data
                // arrives.
                if (data != null && data.getInvitation() != null)
                    showForumInvitation(getActivity(), data.getInvitation(), currentForum);
            }
        }));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) return;
        boolean aBoolean = savedInstanceState.getBoolean("activeDialogShowing", false);
        if (aBoolean) {
            invitation = savedInstanceState.getParcelable(InvitationBean.class.getSimpleName());
            if (invitation == null) return;
            UserSessionManager.getInstance().loadCurrentUser().subscribe(new EmptyObserver<UserBean>() {
                @Override
                public void onSuccess(@Nullable UserBean userBean) {
                    super.onSuccess(userBean);
                    invitationDialog.setCallback(new InvitationDialog.InvitationCallback() {
                        @Override
                        public void onSubmit(String code, InvitationBean invitation) {
                            viewModel.submitInvitationCode(code).observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
                                @Override
                                public void onResponse(BaseResponse<Object> response) {
                                    super.onResponse(response);
                                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                    intent.putExtra("url", invitation.getQuestion_url());
                                    startActivity(intent);
                                }
                            }));
                        }

                        @Override
                        public void onClose() {
                            startActivityForResult(new Intent(getActivity(), MobileLoginActivity.class), 1);
                        }
                    });
                    invitationDialog.show(getActivity(), userBean != null, invitation);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    invitationDialog.setCallback(new InvitationDialog.InvitationCallback() {
                        @Override
                        public void onSubmit(String code, InvitationBean invitation) {
                            viewModel.submitInvitationCode(code).observe(getViewLifecycleOwner(), new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
                                @Override
                                public void onResponse(BaseResponse<Object> response) {
                                    super.onResponse(response);
                                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                    intent.putExtra("url", invitation.getQuestion_url());
                                    startActivity(intent);
                                }
                            }));
                        }

                        @Override
                        public void onClose() {
                            startActivityForResult(new Intent(getActivity(), MobileLoginActivity.class), 1);
                        }
                    });
                    invitationDialog.show(getActivity(), false, invitation);
                }
            });

        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (invitation == null) return;
        outState.putBoolean("activeDialogShowing", invitationDialog.isShowing());
        outState.putParcelable(InvitationBean.class.getSimpleName(), invitation);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNotificationState();
        refreshSignUrl(null);
    }

    /**
     * The event argument is not read, so onResume can pass null. The entry is shown only when
     * RaltaVanPrefs.hasSignedCampaign() is true and the signUrl in the "main" preferences is
     * non-empty; a click opens that URL in WebViewActivity with noBrowser set.
     */
    public void refreshSignUrl(ExtendInfoUpdatedEvent event) {

        SPUtils spUtils = SPUtils.getInstance("main");
        String signUrl = spUtils.getString("signUrl", "");
        if (RaltaVanPrefs.hasSignedCampaign() && !TextUtils.isEmpty(signUrl)) {
            binding.signEntry.setVisibility(View.VISIBLE);
            binding.signEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开webView
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("noBrowser", true);
                    intent.putExtra("url", signUrl);
                    startActivity(intent);
                }
            });
        } else {
            binding.signEntry.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(NotificationEvent event) {
        refreshNotificationState();
    }

    public final void refreshNotificationState() {
        boolean aBoolean = SPUtils.getInstance().getBoolean("hasNotification", false);
        hasNotification.setValue(aBoolean);
    }


    /**
     * Only records a statistics event.
     */
    public void openNotificationCenter() {
        StatisticsUtils.buryPoint("click_app_colg_Communt_NotificationCenter");
    }


    public PostTypeBean getCurrentPostType() {
        return currentPostType;
    }

    /**
     * Read by TopicPagerAdapter.getItem, so pages created later use the latest order.
     */
    public String getSortType() {
        return sortType;
    }
}
