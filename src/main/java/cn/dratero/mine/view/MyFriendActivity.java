/*
 * Shows the signed-in user's friends as a paged list, where tapping a row opens that user's
 * profile and tapping its chat button opens a chat with them. onCreate sets up the header, the
 * adapter and its click handlers, then observes the view model's friends LiveData so that page 1
 * replaces the adapter data. The page-1 request and the load-more listener are set up only after
 * the current user loads, because both need that user's uid. Each later page arrives in its own
 * LiveData and is appended by a load-more callback. ChatFriendInfo carries a friend's id, name and
 * avatar to the chat screen as a Parcelable.
 */
package cn.dratero.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import app.http.ListResponseCallback;
import app.http.LoadMoreResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.bean.IChatFriendInfo;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.mine.R;
import cn.dratero.mine.ui.ChatActivity;

import app.databinding.MyFriendBinding;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.community.view.PlaceholderViews;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import session.UserSessionManager;

public class MyFriendActivity extends BaseActivity<MyFriendBinding, MyFriendVM> {

    /**
     * Shared by the observer callbacks and both click handlers. It is created in onCreate, so it
     * is null before that runs.
     */
    public FriendAdapter adapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_friend;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header comes from the emptyState include: back finishes the screen, and the unused
        // right button is hidden.
        binding.emptyState.backButton.setOnClickListener(this::onBackClick);
        binding.emptyState.titleText.setText(getString(R.string.friend_list));
        binding.emptyState.rightButton.setVisibility(View.GONE);
        adapter = new FriendAdapter(R.layout.item_private_letter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Binding the adapter to the list lets BaseQuickAdapter attach its empty view and
        // load-more footer to it, which the setEmptyView call below relies on.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(this));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // The observer is registered before any request is issued in onSuccess, so the first reply
        // is not missed. showData replaces the adapter's list rather than appending to it.
        viewModel.friends.observe(this, new ResponseCallbackObserver<>(new ListResponseCallback<UserBean>(null, adapter) {
            @Override
            public void showData(BaseResponse<BaseList<UserBean>> response) {
                adapter.setNewData(response.getData().getList());
            }
        }));
        // loadCurrentUser is a Single. The friend request and paging both need the user's uid, so
        // they are wired up only in onSuccess.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserBean userBean) {
                // Passing false lets the view model keep a list it already holds, for example
                // after recreation, and request page 1 only when it has none.
                viewModel.init(false,userBean);
                // Paging is enabled only here, so no load-more can fire before the user is known.
                adapter.setOnLoadMoreListener(() -> loadMore(userBean), binding.recyclerView);

            }

            @Override
            public void onError(Throwable e) {
                adapter.setEmptyView(PlaceholderViews.createLoadingView(MyFriendActivity.this));
            }


            // Each call observes a fresh LiveData from the view model, and
            // LoadMoreResponseCallback hands that page to the adapter.
            private void loadMore(UserBean userBean) {
                viewModel.loadMore(userBean).observe(MyFriendActivity.this, new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(adapter)));
            }
        });


    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * The raw adapter parameter is cast to UserBean. The extra's key is UserBean's simple class
     * name, so the receiving screen must read it under that key.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean item = (UserBean) adapter.getItem(position);
        Intent intent = new Intent(this, OthersActivity.class);
        intent.putExtra(UserBean.class.getSimpleName(), item);
        startActivity(intent);
    }

    /**
     * Reached through the chat view that convert registers. A null item still opens the chat, with
     * empty strings for the uid, name and avatar.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean userBean = this.adapter.getItem(position);
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra(IChatFriendInfo.class.getSimpleName(),new ChatFriendInfo(userBean  == null ? "" : userBean.getUid(),userBean == null ? "" : userBean.getUsername(),userBean == null ? "" : userBean.getAvatar()));
        startActivity(intent);

    }

    /**
     * Binds one UserBean per row of item_private_letter.
     */
    public class FriendAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        public FriendAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(BaseViewHolder helper, UserBean item) {
            helper.setText(R.id.userName, item.getUsername());
            // Registering the chat view routes its taps to onItemChildClick instead of
            // onItemClick.
            helper.addOnClickListener(R.id.chat);
            // The new-message badge is visible only when newpm equals "1". Objects.equals also
            // handles a null newpm, which hides the badge.
            helper.setGone(R.id.newMessage, Objects.equals("1", item.getNewpm()));

            MyImageLoader.loadCircleAvatar(helper.getView(R.id.avatar), item.getAvatar());
        }
    }

    /**
     * Plain holder of a friend's uid, name and avatar, exposed through the IChatFriendInfo
     * accessors so that it can travel in an Intent.
     */
    public static class ChatFriendInfo implements IChatFriendInfo, Parcelable {

        public String uid;
        public String userName;
        public String avatar;

        public ChatFriendInfo(String uid, String userName, String avatar) {
            this.uid = uid;
            this.userName = userName;
            this.avatar = avatar;
        }

        public ChatFriendInfo() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them (userName, avatar, uid).
         * Changing one order without the other would swap the values.
         */
        public ChatFriendInfo(Parcel in) {
            userName = in.readString();
            avatar = in.readString();
            uid = in.readString();
        }

        /**
         * Android requires this CREATOR to rebuild the object from the Intent extras on the
         * receiving side.
         */
        public static final Creator<ChatFriendInfo> CREATOR = new Creator<ChatFriendInfo>() {
            @Override
            public ChatFriendInfo createFromParcel(Parcel in) {
                return new ChatFriendInfo(in);
            }

            @Override
            public ChatFriendInfo[] newArray(int size) {
                return new ChatFriendInfo[size];
            }
        };

        public String getAvatar() {
            return avatar;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Each of the three interface methods returns the matching field through its getter.
         */
        @Override
        public String userName() {
            return getUserName();
        }

        @Override
        public String avatar() {
            return getAvatar();
        }

        @Override
        public String userId() {
            return getUid();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userName);
            dest.writeString(avatar);
            dest.writeString(uid);
        }
    }
}
