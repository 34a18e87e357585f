/*
 * Builds the "more" menu of a thread page as two bottom-sheet grid dialogs that share one item
 * model. createMenu registers LiveData observers on the view model, fills a share menu and a
 * secondary menu with MenuItem entries, and returns the secondary menu; that menu's share entry
 * opens the share menu. In both menus, a tap runs the tapped item's own listener and then
 * dismisses the dialog. The edit, management and block entries are added later by observers of
 * isManager and authorId. MenuItem equality by text resource keeps repeated emissions from adding
 * duplicates.
 */
package app.viewthread.menu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.R;
import app.databinding.RecyclerTextBinding;
import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.basekt.ui.MoreDialogDivider;
import cn.dratero.community.view.post.EditorActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.forum.presentation.view.ThreadManagerActivity;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.webview.DWebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import session.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wraps one adapter and the dialog that shows it; the dialog is created on the first showMenu call
 * and reused after that.
 */
public class ThreadMoreMenu2 {
    public MenuAdapter adapter;
    public AlertDialog dialog;

    /**
     * Binds each MenuItem's title and icon into the row layout passed to the constructor.
     */
    public static class MenuAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuAdapter(int layoutResId, @Nullable List<MenuItem> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder holder, MenuItem item) {
            // Calls getTextRes instead of reading the field, so an AuthorMenuItem recomputes its
            // title every time its row is bound.
            holder.setText(R.id.title, item.getTextRes());
            holder.setImageDrawable(R.id.icon, ContextCompat.getDrawable(holder.itemView.getContext(), item.getIconRes()));
        }
    }

    public ThreadMoreMenu2(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    public MenuAdapter getAdapter() {
        return adapter;
    }

    /**
     * A grid entry made of an icon resource id, a title resource id, and the listener run when the
     * entry is tapped.
     */
    public static class MenuItem {
        public int iconRes;
        public int textRes;
        public BaseQuickAdapter.OnItemClickListener clickListener;

        public MenuItem(int iconRes, int textRes, BaseQuickAdapter.OnItemClickListener clickListener) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.clickListener = clickListener;
        }


        /**
         * Only textRes decides equality, so two separately built items with the same title are
         * equal. The contains checks in updateAuthorMenus and updateManagementItem rely on this to
         * skip duplicates.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MenuItem menuItem = (MenuItem) o;
            return textRes == menuItem.textRes;
        }

        /**
         * Hashes textRes alone, which keeps hashCode consistent with equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(textRes);
        }

        public int getIconRes() {
            return iconRes;
        }

        public BaseQuickAdapter.OnItemClickListener getClickListener() {
            return clickListener;
        }

        public int getTextRes() {
            return textRes;
        }

        public void setTextRes(int textRes) {
            this.textRes = textRes;
        }

        public void setOnClickListener(BaseQuickAdapter.OnItemClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }

    /**
     * 点击编辑: 已登录则编辑, 否则跳转登录
     */
    public static void subscribeEdit(ViewThreadVM viewModel, ViewThreadActivity activity, BaseQuickAdapter itemAdapter, View view, int pos) {
        // Any error while loading the current user goes to onLoginError, which opens the login
        // screen.
        UserSessionManager.getInstance()
                .loadCurrentUser()
                .subscribe(userBean -> onEditClick(viewModel, activity, userBean), throwable -> onLoginError(activity, throwable));
    }

    public static void onLoginError(ViewThreadActivity activity, Throwable throwable) throws Exception {
        activity.startActivity(new Intent(activity, MobileLoginActivity.class));
    }

    /**
     * The statistics event is logged before the user is checked, so it is recorded on both paths.
     */
    public static void onEditClick(ViewThreadVM viewModel, ViewThreadActivity activity, UserBean userBean) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "编辑");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", map);
        // A null user leads to the login screen; otherwise the view model's edit runs with the
        // current pid.
        if (userBean != null) {
            viewModel.edit(viewModel.pid);
        } else {
            activity.startActivity(new Intent(activity, MobileLoginActivity.class));
        }
    }


    /**
     * Builds the dialog only on the first call. Later calls reshow it with the same adapter, so
     * entries added to the adapter in between appear without rebuilding.
     */
    public void showMenu(Activity activity) {
        if (dialog == null) {
            final RecyclerTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.recycler_text, null, false);

            dialog = new AlertDialog.Builder(activity, R.style.BottomDialogTransparent)
                    .setView(binding.getRoot()).create();
            // Size, padding and gravity are set only when the dialog has a window: full width and
            // height, no decor padding, anchored to the bottom.
            Window window = dialog.getWindow();
            if (window != null) {
                dialog.getWindow().setLayout(-1, -1);
                dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }

            // The grid has five columns per row; MoreDialogDivider is given the same column count
            // and 20dp of spacing converted to pixels.
            binding.itemList.setLayoutManager(new GridLayoutManager(activity, 5));
            binding.itemList.addItemDecoration(new MoreDialogDivider(5, SizeUtils.dp2px(20)));
            binding.itemList.setAdapter(adapter);
            // Tapping emptyText closes the menu. dialog is non-null here because this listener is
            // attached only after the dialog is built.
            binding.emptyText.setOnClickListener(this::onCancelClick);
        }
        dialog.show();
    }

    /**
     * Does nothing if the menu was never shown or is already hidden.
     */
    public void dismissMenu() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    /**
     * An entry whose title switches between showing only the author's posts and cancelling that
     * filter, based on the page URL at bind time.
     */
    public static class AuthorMenuItem extends MenuItem {
        public UrlSource urlSource;
        public ViewThreadVM viewModel;

        public AuthorMenuItem(int iconRes, int textRes, BaseQuickAdapter.OnItemClickListener clickListener, UrlSource urlSource, ViewThreadVM viewModel) {
            super(iconRes, textRes, clickListener);
            this.urlSource = urlSource;
            this.viewModel = viewModel;
        }

        /**
         * Compares viewModel.authorId with the URL's authorid query parameter. With authorId "42"
         * and a URL ending "?authorid=42", the title becomes cancel_only_view_author; an empty id,
         * empty URL, missing parameter or different value gives view_only_author. setTextRes
         * stores the result, which also changes what equals compares.
         */
        @Override
        public int getTextRes() {
            try {
                if (urlSource != null && viewModel != null) {
                    String authorId = viewModel.authorId.getValue();
                    if (TextUtils.isEmpty(authorId)) {
                        setTextRes(R.string.view_only_author);
                    } else if (TextUtils.isEmpty(urlSource.getUrl())) {
                        setTextRes(R.string.view_only_author);
                    } else if (TextUtils.isEmpty(Uri.parse(urlSource.getUrl()).getQueryParameter("authorid"))) {
                        setTextRes(R.string.view_only_author);
                    } else if (authorId.equals(Uri.parse(urlSource.getUrl()).getQueryParameter("authorid"))) {
                        setTextRes(R.string.cancel_only_view_author);
                    } else {
                        setTextRes(R.string.view_only_author);
                    }
                }
                // When urlSource or viewModel is null, the stored textRes is returned unchanged.
                return super.getTextRes();
            } catch (Exception ignore) {
                // Any exception while reading or parsing falls back to the view-only-author title.
                return R.string.view_only_author;
            }
        }

        /**
         * Supplies the URL that getTextRes checks; createMenu passes the activity as this source.
         */
        public interface UrlSource {
            String getUrl();
        }
    }

    /**
     * Registers the view-model observers, builds both menus and returns the secondary one; a
     * non-empty followFroumId adds a favourites entry. Every observer is bound to the activity's
     * lifecycle.
     */
    public static ThreadMoreMenu2 createMenu(ViewThreadActivity activity, DWebView webView,
                                             ViewThreadVM viewModel, String followFroumId) {
        // This observer and the threadReplyEditor observer below both open EditorActivity with the
        // thread info and the delivered ThreadEditorBean.
        viewModel.threadEditor.observe(activity, new ResponseCallbackObserver<>(new DataResponseCallback<ThreadEditorBean>() {
            @Override
            public void onData(ThreadEditorBean data) {
                EditorActivity.startActivity(activity, viewModel.threadInfo, data);
            }

            @Override
            public void onThrowable(Throwable t, BaseResponse<ThreadEditorBean> response) {
                super.onThrowable(t, response);
            }
        }));
        viewModel.threadReplyEditor.observe(activity, new ResponseCallbackObserver<>(new DataResponseCallback<ThreadEditorBean>() {
            @Override
            public void onData(ThreadEditorBean data) {
                EditorActivity.startActivity(activity, viewModel.threadInfo, data);
            }
        }));
        // On a response, this observer toasts the accusation text and the collection observer
        // below toasts the favourites-removed text.
        viewModel.accuseResult.observe(activity, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse<Object> response) {
                SimpleToast.showShort(R.string.accusation);
            }
        }));
        viewModel.collectionVM.collectShowResult.observe(activity, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse response) {
                SimpleToast.showShort(Utils.getApp().getString(R.string.drop_favorites_success));
            }
        }));
        // Backing list of the share menu; its entries are appended with addData below.
        final List<MenuItem> items = new ArrayList<>();
        final MenuAdapter menuAdapter = new MenuAdapter(R.layout.item_of_a_common_dialog, items);
        final ThreadMoreMenu2 mainMenu = new ThreadMoreMenu2(menuAdapter);

        // One dialog instance is kept for the menu's lifetime, so its seek state persists between
        // openings.
        final FontSizeDialog fontSizeDialog = new FontSizeDialog(viewModel);
        // toFontSize is not added to any list here; the isManager and authorId observers add it.
        // Tapping it runs subscribeEdit.
        MenuItem toFontSize = new MenuItem(R.drawable.ic_format_size, R.string.font_sight, (adapter, view, position) -> subscribeEdit(viewModel, activity, adapter, view, position));
        final List<MenuItem> subItems = new ArrayList<>();
        final MenuAdapter subMenuAdapter = new MenuAdapter(R.layout.item_of_a_common_dialog, subItems);
        BlockAuthorClickListener blockAuthorClickListener = new BlockAuthorClickListener(viewModel);
        BlockThreadClickListener blockThreadClickListener = new BlockThreadClickListener(viewModel);
        UnblockThreadClickListener unblockThreadClickListener = new UnblockThreadClickListener(viewModel);
        ShareItemClickListener shareItemClickListener = new ShareItemClickListener(activity, viewModel);
        OnlyAuthorClickListener onlyAuthorClickListener = new OnlyAuthorClickListener(webView, viewModel);
        ReportClickListener reportClickListener = new ReportClickListener(activity, viewModel);
        CollectionClickListener collectionClickListener = new CollectionClickListener(activity, followFroumId, viewModel.collectionVM);
        OpenInBrowserAction openInBrowserAction = new OpenInBrowserAction(activity, webView);
        ReportAction reportAction = new ReportAction(activity, viewModel);

        // 二级菜单中的分享项, 点击后弹出分享菜单
        subItems.add(new MenuItem(R.drawable.ic_share, R.string.share_thread_title,
                (adapter, view, postion) -> {
                    // Logs the share statistic and opens the share menu; onSubItemClick dismisses
                    // the secondary menu after this returns.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("source", "分享");
                    StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", map);
                    mainMenu.showMenu(activity);
                }));
        // 分享菜单项
        menuAdapter.addData(new MenuItem(R.drawable.ic_share_friends, R.string.share_thread_to_friends,
                shareItemClickListener));
        // All four share targets use one listener, which receives the adapter and position of the
        // tapped entry.
        menuAdapter.addData(new MenuItem(R.drawable.ic_share_circle_of_friends, R.string.share_thread_to_circle,
                shareItemClickListener));
        menuAdapter.addData(new MenuItem(R.drawable.ic_share_qq, R.string.share_thread_to_qq,
                shareItemClickListener));
        menuAdapter.addData(new MenuItem(R.drawable.ic_share_weibo, R.string.share_thread_to_weibo,
                shareItemClickListener));
        menuAdapter.addData(new MenuItem(R.drawable.ic_browser_opened, R.string.open_on_browser,
                openInBrowserAction));
        menuAdapter.addData(new MenuItem(R.drawable.ic_share_picture, R.string._generate_long_pic,
                (adapter, view, postion) -> onSharePicClick(activity, adapter, view, postion)));
        // Every share-menu tap runs the entry's listener and then closes the share menu.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMainItemClick(mainMenu, adapter, view, position));
        // 其余二级菜单项
        subItems.add(new MenuItem(R.drawable.ic_youziti, R.string.wrap_text, (adapter, view, position) -> onFontSizeClick(fontSizeDialog, activity, adapter, view, position)));
        // The activity acts as the UrlSource, so the title follows the URL currently loaded by the
        // thread page.
        subItems.add(new AuthorMenuItem(R.drawable.ic_author, R.string.view_only_author, onlyAuthorClickListener, activity, viewModel));
        subItems.add(new MenuItem(R.drawable.ic_developer_mode, R.string.problem_report, reportClickListener));
        subItems.add(new MenuItem(R.drawable.ic_login_control, R.string.report_thread_title, reportAction));
        // The favourites entry is added only when a forum id was supplied.
        if (!TextUtils.isEmpty(followFroumId)) {
            subItems.add(new MenuItem(R.drawable.ic_add_collection, R.string.drop_favorites, collectionClickListener));
        }
        ThreadMoreMenu2 subMenu = new ThreadMoreMenu2(subMenuAdapter);
        // The secondary menu dispatches taps the same way as the share menu, but dismisses itself
        // instead.
        subMenuAdapter.setOnItemClickListener((adapter, view, position) -> onSubItemClick(subMenu, adapter, view, position));

        // The selected tick index reaches the web view through applyFontSize.
        fontSizeDialog.setOnFontSizeListener(fontSize -> applyFontSize(webView, fontSize));

        LiveData<Boolean> isManager = viewModel.isManager;
        // Each isManager change may append the edit and management entries.
        isManager.observe(activity, isManagerValue -> updateManagementItem(viewModel, activity, subMenu, toFontSize, isManagerValue));
        // Each authorId emission reloads the current user and then adjusts the author-dependent
        // entries.
        viewModel.authorId.observe(activity, authorId -> subscribeAuthor(subMenu, toFontSize, blockThreadClickListener,
                unblockThreadClickListener, blockAuthorClickListener, viewModel, activity, subItems, subMenuAdapter, authorId));
        // The returned secondary menu is the entry point; the share menu can be reached only
        // through its share entry.
        return subMenu;
    }

    public static void onSharePicClick(ViewThreadActivity activity, BaseQuickAdapter itemAdapter, View view, int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "生成长图");
        StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtn", map);
        activity.saveLongPic();
    }

    /**
     * Looks up the tapped MenuItem by position, runs its listener if it has one, and always
     * dismisses the given menu afterwards.
     */
    public static void onMainItemClick(ThreadMoreMenu2 menu, BaseQuickAdapter itemAdapter, View view, int pos) {
        ThreadMoreMenu2.MenuItem menuItem = ((MenuItem) itemAdapter.getData().get(pos));
        if (menuItem.getClickListener() != null) {
            menuItem.getClickListener().onItemClick(itemAdapter, view, pos);
        }
        menu.dismissMenu();
    }

    public static void onFontSizeClick(FontSizeDialog fontSizeDialog, ViewThreadActivity activity, BaseQuickAdapter itemAdapter, View view, int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "字体大小");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", map);
        fontSizeDialog.showDialog(activity);
    }

    public static void onSubItemClick(ThreadMoreMenu2 menu, BaseQuickAdapter itemAdapter, View view, int pos) {
        ThreadMoreMenu2.MenuItem menuItem = ((MenuItem) itemAdapter.getData().get(pos));
        if (menuItem.getClickListener() != null) {
            menuItem.getClickListener().onItemClick(itemAdapter, view, pos);
        }
        menu.dismissMenu();
    }

    public static void subscribeAuthor(ThreadMoreMenu2 subMenu, MenuItem toFontSize, BlockThreadClickListener blockThreadClickListener,
                                       UnblockThreadClickListener unblockThreadClickListener, BlockAuthorClickListener blockAuthorClickListener,
                                       ViewThreadVM viewModel, ViewThreadActivity activity, List<MenuItem> subItems,
                                       MenuAdapter subMenuAdapter, String authorId) {
        // Errors while loading the user go to ignoreError, which leaves the menu unchanged.
        UserSessionManager.getInstance()
                .loadCurrentUser()
                .subscribe(userBean -> updateAuthorMenus(authorId, subMenu, toFontSize, blockThreadClickListener,
                        unblockThreadClickListener, blockAuthorClickListener, viewModel, activity, subItems,
                        subMenuAdapter, userBean), throwable -> ignoreError(throwable));
    }

    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Adds different entries depending on whether the viewer wrote the thread.
     */
    public static void updateAuthorMenus(String authorId, ThreadMoreMenu2 subMenu, MenuItem toFontSize, BlockThreadClickListener blockThreadClickListener,
                                         UnblockThreadClickListener unblockThreadClickListener, BlockAuthorClickListener blockAuthorClickListener,
                                         ViewThreadVM viewModel, ViewThreadActivity activity, List<MenuItem> subItems,
                                         MenuAdapter subMenuAdapter, UserBean userBean) throws Exception {
        // For example, uid "7" with authorId "7" means the viewer is the author, so only
        // toFontSize is added and no block entries appear.
        if (userBean != null && !TextUtils.isEmpty(userBean.getUid()) && userBean.getUid().equals(authorId)) {
            // 自己发的帖子且尚未添加时, 只添加编辑项
            if (!subMenu.getAdapter().getData().contains(toFontSize)) {
                subMenu.getAdapter().addData(toFontSize);
            }
            return;
        }
        // These are rebuilt on every call; equality by textRes lets contains match entries added
        // by an earlier call.
        MenuItem blockThread = new MenuItem(R.drawable.ic_block_theard, R.string.block, blockThreadClickListener);
        MenuItem unblockThread = new MenuItem(R.drawable.ic_block_theard, R.string.cancel_block, unblockThreadClickListener);
        MenuItem blockAuthor = new MenuItem(R.drawable.ic_block, R.string.shield_this_author, blockAuthorClickListener);
        if (!subMenu.getAdapter().getData().contains(blockAuthor)) {
            subMenu.getAdapter().addData(blockAuthor);
        }
        // A non-null, non-zero isThreadBlocked offers the unblock entry; null or 0 offers the
        // block entry.
        if (viewModel.isThreadBlocked.getValue() != null && viewModel.isThreadBlocked.getValue() != 0) {
            if (!subMenu.getAdapter().getData().contains(unblockThread)) {
                subMenu.getAdapter().addData(unblockThread);
            }
        } else {
            if (!subMenu.getAdapter().getData().contains(blockThread)) {
                subMenu.getAdapter().addData(blockThread);
            }
        }
        // After a successful unblock, the unblock entry in subItems is replaced in place by the
        // block entry, and the block observer below does the reverse. indexOf finds the entry by
        // title, so the slot toggles without reordering.
        viewModel.unblockThreadResultMtld.observe(activity, new ResponseCallbackObserver<>(
                new EmptyResponseCallback<Object>() {
                    @Override
                    public void onResponse(BaseResponse<Object> response) {
                        super.onResponse(response);
                        int index = subItems.indexOf(unblockThread);
                        if (index != -1) {
                            subItems.set(index, blockThread);
                            subMenuAdapter.notifyItemChanged(index);
                        }
                    }
                }));
        viewModel.blockThreadResultMtld.observe(activity, new ResponseCallbackObserver<>(
                new EmptyResponseCallback<Object>() {
                    @Override
                    public void onResponse(BaseResponse<Object> response) {
                        super.onResponse(response);
                        int index = subItems.indexOf(blockThread);
                        if (index != -1) {
                            subItems.set(index, unblockThread);
                            subMenuAdapter.notifyItemChanged(index);
                        }
                    }
                }));
    }

    /**
     * Does nothing unless isManager is true. If it is, the toFontSize entry and a management entry
     * are appended when absent.
     */
    public static void updateManagementItem(ViewThreadVM viewModel, ViewThreadActivity activity, ThreadMoreMenu2 subMenu, MenuItem toFontSize, Boolean isManager) {
        if (isManager) {
            MenuItem managementItem = new MenuItem(R.drawable.ic_manager_operation, R.string.open_manager_operation, new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("source", "管理功能");
                    StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", map);
                    // The tid extra comes from threadInfo, so when threadInfo is null the
                    // management screen is not opened and a toast is shown instead.
                    if (viewModel.threadInfo != null) {
                        Intent intent = new Intent(activity, ThreadManagerActivity.class);
                        intent.putExtra("url", viewModel.managementUrl);
                        intent.putExtra("tid", viewModel.threadInfo.getPostTid());
                        intent.putExtra("pid", viewModel.pid);
                        activity.startActivity(intent);
                    } else {
                        SimpleToast.showShort("获取tid失败");
                    }
                }
            });
            if (!subMenu.getAdapter().getData().contains(toFontSize)) {
                subMenu.getAdapter().addData(toFontSize);
            }
            if (!subMenu.getAdapter().getData().contains(managementItem)) {
                subMenu.getAdapter().addData(managementItem);
            }
        }
    }

    /**
     * Adds 1 to the zero-based tick index before calling the page's setThreadFontSize: tick 0
     * calls setThreadFontSize(1), tick 2 calls setThreadFontSize(3). This matches FontSizeDialog,
     * which subtracts 1 from the stored fontSize.
     */
    public static void applyFontSize(DWebView webView, int position) {
        webView.callJavascript("javascript:setThreadFontSize(" + (position + 1) + ")");
    }

}
