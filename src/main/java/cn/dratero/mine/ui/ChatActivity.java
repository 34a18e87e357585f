/*
 * Shows a one-to-one conversation with the friend passed in the launching Intent, and closes at
 * once if that friend has no user id. New messages arrive through a background MessageFetcher
 * thread, which takes batches from viewModel.newMessageQueue and posts them to the RecyclerView.
 * There they get time marks and are appended to the list. Pull-to-refresh asks the view model for
 * history older than the first shown item, and oldChatMessageLD prepends the result. Sending
 * disables the button until sendMessageLD completes. The lifecycle methods pause and resume both
 * the view model and the fetcher, and onDestroy sets isStop and interrupts the fetcher so its loop
 * ends.
 */
package cn.dratero.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatMessageAdapter;
import app.databinding.ChatLayoutBinding;
import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.bean.IChatFriendInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.mine.bean.ChatMessageBean;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding3.view.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ChatActivity extends BaseActivity<ChatLayoutBinding, ChatVM> {

    public ChatMessageAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Volatile because MessageFetcher reads it from its own thread as part of its loop condition.
     */
    public volatile boolean isStop;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ChatMessageAdapter(null);
        layoutManager = new LinearLayoutManager(this);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(adapter);
        binding.imageButton.setOnClickListener(c -> {
            KeyboardUtils.hideSoftInput(binding.inputEdit);
            finish();
        });
        Intent intent = getIntent();
        // The friend info is stored under the simple class name of IChatFriendInfo, so the
        // launching code must use that same key.
        IChatFriendInfo friendInfo = intent.getParcelableExtra(IChatFriendInfo.class.getSimpleName());
        boolean isSystem = intent.getBooleanExtra("isSystem", false);
        // System conversations hide the whole input bar, so no message can be typed or sent.
        if (isSystem) {
            binding.bottomBar.setVisibility(View.GONE);
        }
        // The value is published before the null check below, so observers of chatFriendMLD can
        // receive null right before the screen closes.
        viewModel.chatFriendMLD.setValue(friendInfo);

        // Returning here skips creating and starting the fetcher and registering the observers,
        // because every later step needs a user id.
        if (friendInfo == null || TextUtils.isEmpty(friendInfo.userId())) {
            SimpleToast.showShort(R.string.hint_cant_get_user_info);
            finish();
            return;
        }
        binding.emptyText.setText(TextUtils.isEmpty(friendInfo.userName()) ? "" : friendInfo.userName());
        viewModel.setChatUid(friendInfo.userId());
        fetcher = new MessageFetcher(this, viewModel, binding.messageList, adapter);
        // A smaller bottom, as when the visible area shrinks, posts a scroll to the end. Any other
        // change posts unstackFromEnd. Posting makes both run after the current layout pass has
        // finished.
        binding.messageList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                binding.messageList.post(this::scrollToBottomIfNeeded);
            } else {
                binding.messageList.post(this::unstackFromEnd);
            }
        });
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, which stops double sends. Errors go to onError2, which ignores them.
        RxView.clicks(binding.sendButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(c -> onSendClick(c), t -> onError2(t));

        //refresh
        binding.refreshLayout.setOnRefreshListener(this::loadOldMessages);
        // Older history is run through insertTimeMarksWithHead and then inserted at position 0.
        // onComplete ends the refresh animation whether or not data arrived.
        viewModel.oldChatMessageLD.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<ChatMessageBean>() {
            @Override
            public void onData(ChatMessageBean data) {
                LogUtils.d(data.toString());
                if (data.getList() != null && data.getList().size() > 0) {
                    List<ChatMessageBean.ChatMessageListBean> messages = insertTimeMarksWithHead(data);
                    adapter.addData(0, messages);
                }
            }

            @Override
            public void onComplete() {
                binding.refreshLayout.finishRefresh();
            }
        }));
        // The input is cleared only in onResponse, so after a failure the typed text stays in the
        // box for a retry. The button is re-enabled in onComplete.
        viewModel.sendMessageLD.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onComplete() {
                binding.sendButton.setTextColor(ContextCompat.getColor(ChatActivity.this, R.color.colorMineIcon));
                binding.sendButton.setClickable(true);
            }

            @Override
            public void onThrowable(Throwable t, BaseResponse<Object> r) {
                KeyboardUtils.hideSoftInput(ChatActivity.this);
                SimpleToast.showLong(t.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<Object> r) {
                binding.inputEdit.setText("");
                viewModel.interruptSleep2FetchMessage();
            }
        }));
        // The view model starts filling newMessageQueue before the fetcher thread starts taking
        // from it.
        viewModel.startFetchMessage();
        fetcher.start();
        isStop = false;
        binding.emojiButton.setOnClickListener(v -> {
            UserBean user = new UserBean();
            user.setUid(friendInfo.userId());
            user.setUsername(friendInfo.userName());
            Intent intent1 = new Intent(this, OthersActivity.class);
            intent1.putExtra(UserBean.class.getSimpleName(), user);
            startActivity(intent1);
        });
    }

    public static void onError2(Throwable t) throws Exception {

    }

    /**
     * The empty check uses the raw text, so text made only of spaces is still sent. The button
     * stays disabled and greyed until the sendMessageLD observer's onComplete.
     */
    private void onSendClick(Unit u) throws Exception {
        if (TextUtils.isEmpty(binding.inputEdit.getText().toString())) {
            SimpleToast.showShort(R.string.chat_empty);
            return;
        }
        //禁止重复点击
        binding.sendButton.setClickable(false);
        binding.sendButton.setTextColor(ContextCompat.getColor(this, R.color.colorGrayBackground));
        viewModel.sendMessage(binding.inputEdit.getText().toString());
    }

    /**
     * Uses the pmid of the current first item as the anchor for fetching older messages. With an
     * empty list there is nothing to anchor on, so the refresh is ended straight away.
     */
    private void loadOldMessages(RefreshLayout host) {
        if (adapter == null || adapter.getData().size() <= 0) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        ChatMessageBean.ChatMessageListBean message = adapter.getItem(0);
        if (message == null) {
            return;
        }
        viewModel.getOldMessage(message.getPmid());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.chat_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * isStop is set before the interrupt, so the fetcher's loop condition fails even if the
     * interrupt lands between iterations. The interrupt breaks a blocking take or wait.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isStop = true;
        if (fetcher != null) {
            fetcher.interrupt();
        }
        viewModel.stopFetchMessage();
        LogUtils.d("==========stopTakeMessage");
    }

    //------------------------------Fetcher Start------------------------------
    public MessageFetcher fetcher;

    /**
     * Only acts when the last item is not visible. If stackFromEnd is already on, a new layout is
     * requested so it applies again; otherwise turning it on pins the content to the bottom.
     */
    private void scrollToBottomIfNeeded() {
        if (layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            if (layoutManager.getStackFromEnd()) {
                layoutManager.requestLayout();
            } else {
                layoutManager.setStackFromEnd(true);
            }
        }
    }

    /**
     * Turns stackFromEnd off only when item 0 is visible, meaning the list is at its top or fits
     * on screen.
     */
    private void unstackFromEnd() {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        if (firstItem == 0) {
            layoutManager.setStackFromEnd(false);
        }
    }

    /**
     * Resume and pause are paired across onResume and onStop. The fetcher only waits when it
     * reaches the top of its loop while paused, so a batch it is already blocked on in take is
     * still posted.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.continueThread();
        fetcher.resumeFetching();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.pauseThread();
        fetcher.pauseFetching();
    }

    /**
     * if more than 10 minutes between time-last message and time-current message send time stamp message
     */
    public static boolean shouldShowTimeGap(String before, String after) {
        LogUtils.d("before" + before + "\t\tafter" + after);
        if ((TextUtils.isEmpty(before) || TextUtils.isEmpty(after))) {
            return false;
        }
        try {
            long beforeTime = Long.parseLong(before);
            long afterTime = Long.parseLong(after);
            return afterTime - beforeTime > 10 * 60;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 添加中间  的发送消息时间戳
     */
    public static List<ChatMessageBean.ChatMessageListBean> insertTimeMarks(ChatMessageAdapter a, ChatMessageBean messages) {
        // Starts last from the adapter's current final item, so a gap between the existing tail
        // and the first new message also gets a mark. It runs inside the runnable posted by
        // MessageFetcher, on the list's thread.
        final List<ChatMessageBean.ChatMessageListBean> list = messages.getList();
        List<ChatMessageBean.ChatMessageListBean> markedList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return markedList;
        }
        ChatMessageBean.ChatMessageListBean last = null;
        ChatMessageBean.ChatMessageListBean current;
        if (a.getItemCount() > 0) {
            last = a.getItem(a.getItemCount() - 1);
        }
        Iterator<ChatMessageBean.ChatMessageListBean> iterator = list.listIterator();
        try {
            while (iterator.hasNext()) {
                current = iterator.next();
                if (last != null && current != null
                        && shouldShowTimeGap(last.getDisplay_time(), current.getDisplay_time())) {
                    // A mark is a bare list bean with only its time set. It takes the later
                    // message's time and is placed before that message.
                    ChatMessageBean.ChatMessageListBean timeBean = new ChatMessageBean.ChatMessageListBean();
                    timeBean.setTime(Long.parseLong(current.getDisplay_time()));
                    markedList.add(timeBean);
                }
                markedList.add(current);
                last = current;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return markedList;
    }

    /**
     * 添加头部尾部的消息发送时间戳
     *
     * @param messages 消息
     */
    public final List<ChatMessageBean.ChatMessageListBean> insertTimeMarksWithHead(ChatMessageBean messages) {
        // Used for older history, so last starts as null and no mark is placed before the batch's
        // first message. After the loop, the batch's final message is compared with the adapter's
        // first item, and a mark is added at the end of the batch. For example, batch times 100
        // and 200 with a first shown item at 900 gives 900 minus 200, which is 700 and more than
        // 600, so a mark for 900 follows 200.
        final List<ChatMessageBean.ChatMessageListBean> list = messages.getList();
        List<ChatMessageBean.ChatMessageListBean> markedList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return markedList;
        }
        ChatMessageBean.ChatMessageListBean last = null;
        ChatMessageBean.ChatMessageListBean current;
        Iterator<ChatMessageBean.ChatMessageListBean> iterator = list.listIterator();
        try {
            while (iterator.hasNext()) {
                current = iterator.next();
                if (last != null && current != null
                        && shouldShowTimeGap(last.getDisplay_time(), current.getDisplay_time())) {
                    ChatMessageBean.ChatMessageListBean timeBean = new ChatMessageBean.ChatMessageListBean();
                    timeBean.setTime(Long.parseLong(current.getDisplay_time()));
                    markedList.add(timeBean);
                }
                markedList.add(current);
                last = current;
            }
            if (adapter.getItemCount() > 0) {
                ChatMessageBean.ChatMessageListBean first = adapter.getItem(0);
                if (last != null && first != null && shouldShowTimeGap(last.getDisplay_time(), first.getDisplay_time())) {
                    ChatMessageBean.ChatMessageListBean timeBean = new ChatMessageBean.ChatMessageListBean();
                    timeBean.setTime(Long.parseLong(first.getDisplay_time()));
                    markedList.add(timeBean);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return markedList;
    }

    /**
     * Holds the activity and list only through weak references, and re-checks them on every loop.
     * The paused flag and lock coordinate with resumeFetching and waitIfPaused.
     */
    public static class MessageFetcher extends Thread {
        public WeakReference<ChatActivity> activityRef;
        public WeakReference<RecyclerView> listRef;
        public ChatMessageAdapter adapter;
        public ChatVM viewModel;
        public final Object lock = new Object();
        public volatile boolean paused;

        public MessageFetcher(ChatActivity activity,
                              ChatVM viewModel,
                              RecyclerView list,
                              ChatMessageAdapter adapter) {
            activityRef = new WeakReference<>(activity);
            listRef = new WeakReference<>(list);
            this.viewModel = viewModel;
            this.adapter = adapter;
        }

        /**
         * Clears paused before taking the lock, so a waiter that wakes up, or that checks the flag
         * later, sees false. notify wakes only one thread, and this thread is the only one that
         * waits on lock.
         */
        public void resumeFetching() {
            paused = false;
            synchronized (lock) {
                lock.notify();
            }
        }

        /**
         * Only sets the flag; it takes effect the next time run reaches the top of its loop.
         */
        public void pauseFetching() {
            paused = true;
        }

        /**
         * The loop ends when the activity or list has been collected, isStop is set, the activity
         * is finishing, or the thread is interrupted during take or wait.
         */
        @Override
        public void run() {
            try {
                while (activityRef.get() != null
                        && !activityRef.get().isStop
                        && listRef.get() != null
                        && !activityRef.get().isFinishing()) {
                    if (paused) {
                        waitIfPaused();
                    }
                    // Blocks until a batch is available; onDestroy's interrupt raises
                    // InterruptedException here, which ends the loop.
                    ChatMessageBean message = viewModel.newMessageQueue.take();
                    if (message == null) {
                        continue;
                    }
                    // Time marks, adapter and scroll changes are posted to the list's thread rather
                    // than run on this thread.
                    listRef.get().post(() -> appendMessages(insertTimeMarks(adapter, message)));
                }
            } catch (InterruptedException ignored) {
            }
            // Reached on every exit path, including an interrupt, so the view model's fetching is
            // stopped even when the thread ends by itself.
            if (viewModel != null) {
                viewModel.stopFetchMessage();
            }
        }

        /**
         * Appends after the current items and smoothly scrolls to the new last position. The count
         * check skips scrolling when the list is still empty.
         */
        private void appendMessages(List<ChatMessageBean.ChatMessageListBean> messages) {
            adapter.addData(messages);
            if (adapter.getItemCount() > 0) {
                listRef.get().smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }

        /**
         * Returns once paused is cleared or throws on interrupt. paused is checked under the lock.
         */
        public final void waitIfPaused() throws InterruptedException {
            synchronized (lock) {
                while (paused) {
                    lock.wait();
                }
            }
        }
    }
    //-------------------------------Fetcher End-------------------------------
}
