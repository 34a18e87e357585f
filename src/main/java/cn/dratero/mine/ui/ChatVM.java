/*
 * Polls one chat conversation for new messages on a background thread and hands them to the UI.
 * startFetchMessage starts a FetchMessageThread that calls getNewMessage about every three
 * seconds, passing the last pmid it has seen, and each non-empty page is offered to
 * newMessageQueue for the screen to drain. pauseThread and continueThread hold and release the
 * loop through a lock, while stopFetchMessage, also run from onCleared, clears the loop flag and
 * interrupts the thread. Sending messages and loading older history go straight to the repository,
 * with results posted to LiveData. Every request uses chatUid, so setChatUid is called before
 * fetching.
 */
package cn.dratero.mine.ui;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.ChatRepository;

import cn.dratero.base.bean.IChatFriendInfo;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import com.blankj.utilcode.util.LogUtils;
import cn.dratero.mine.bean.ChatMessageBean;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 聊天ViewModel
 */
public class ChatVM extends BaseViewModel {

    public ChatRepository repository = new ChatRepository();
    /**
     * Kept as a string because the repository takes its paging arguments as strings; both polling
     * and history loading request 14 items per page.
     */
    public static final String PAGE_SIZE = "14";
    /**
     * 发送消息的回调结果
     */
    public MutableLiveData<BaseResponse<Object>> sendMessageLD = new MutableLiveData<>();
    private FetchMessageThread fetchMessageThread;
    /**
     * Set once, from the first non-empty page, and never replaced afterwards.
     */
    private ChatMessageBean currentChatMessage;//第一次拉取到的聊天列表数据
    /**
     * Replaced by each non-empty page; its last pmid is the anchor for the next poll.
     */
    private ChatMessageBean lastChatMessage;//最近一次拉取到的聊天列表数据(可能和currentChatMessage的一样，也可能是不一样的)
    private String chatUid;//会话uid
    //新消息队列
    public LinkedBlockingQueue<ChatMessageBean> newMessageQueue = new LinkedBlockingQueue<>();
    public MutableLiveData<BaseResponse<ChatMessageBean>> oldChatMessageLD = new MutableLiveData<>();//历史聊天记录
    public MutableLiveData<IChatFriendInfo> chatFriendMLD = new MutableLiveData<>();

    /**
     * Volatile because the UI thread writes it and the polling thread reads it on every round.
     */
    private volatile boolean startFetch;

    public void startFetchMessage() {
        // Clearing first keeps pages left from an earlier run from being shown after a restart.
        newMessageQueue.clear();
        startFetch = true;
        fetchMessageThread = new FetchMessageThread();
        fetchMessageThread.start();
    }

    //消息拉取线程
    public class FetchMessageThread extends Thread {

        public final Object lock = new Object();
        //为true时，循环在下一轮开始前挂起，直到被唤醒
        public volatile boolean paused;

        //暂停循环
        public void pause() {
            // Only sets the flag; the loop checks it at the start of its next round, so a fetch
            // already in progress still completes.
            paused = true;
        }

        //恢复循环
        public void resumeFetch() {
            // The flag is cleared before notifying, so the woken loop in awaitResume sees false
            // and leaves its while check.
            paused = false;
            synchronized (lock) {
                lock.notify();
            }
        }

        public final void awaitResume() throws InterruptedException {
            synchronized (lock) {
                // Waiting in a loop re-checks the flag after every wakeup, so a spurious wakeup
                // does not end the pause.
                while (paused) {
                    lock.wait();
                }
            }
        }

        @Override
        public void run() {

            // Reads the outer flag each round; once stopFetchMessage clears it, the loop ends
            // after the current round.
            while (ChatVM.this.startFetch) {
                //线程暂停,恢复逻辑
                if (paused) {
                    try {
                        //暂停线程
                        awaitResume();
                    } catch (InterruptedException e) {
                    }
                }
                //拉取消息的逻辑
                if (lastChatMessage != null && !TextUtils.isEmpty(lastChatMessage.getLast_pmid())) {
                    // Asks for messages after the newest pmid seen; until a non-empty page has
                    // arrived, the empty string makes getNewMessage load the first page instead.
                    getNewMessage(lastChatMessage.getLast_pmid());
                } else {
                    getNewMessage("");
                }

                // An interrupt during the sleep is swallowed, so the loop moves straight to its
                // next fetch instead of waiting out the three seconds.
                try {
                    //间隔3秒
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    //打断了则继续请求
                }
            }
        }
    }

    /**
     * 拉取新消息，有消息时放入newMessageQueue
     */
    public void getNewMessage(String lastpid) {

        BaseResponse<ChatMessageBean> newChatMessage;
        // A non-empty pid requests mode "1" from that pid; otherwise mode "0" with pid "0" fetches
        // the starting page.
        if (!TextUtils.isEmpty(lastpid)) {
            newChatMessage = repository.fetchChatMessages(chatUid, "1", lastpid, PAGE_SIZE);
        } else {
            newChatMessage = repository.fetchChatMessages(chatUid, "0", "0", PAGE_SIZE);
        }
        // A null response is skipped; the next round simply tries again with the same anchor.
        if (newChatMessage == null) {
            return;
        }
        //拉取到了消息
        if (newChatMessage.getCode() == 100000L && newChatMessage.getData() != null && newChatMessage.getData().getList() != null && newChatMessage.getData().getList().size() > 0) {
            // Empty or failed polls never reach here, so the previous anchor is kept. For example,
            // a page ending at pmid 50 followed by an empty poll still polls from 50.
            lastChatMessage = newChatMessage.getData();
            if (currentChatMessage == null) {
                currentChatMessage = newChatMessage.getData();
            }
            // The queue is unbounded, so offer never blocks the polling thread.
            newMessageQueue.offer(newChatMessage.getData());
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the loop so the thread does not keep polling after the ViewModel is gone.
        stopFetchMessage();
    }

    public void continueThread() {
        if (fetchMessageThread != null) {
            fetchMessageThread.resumeFetch();
        }
    }
    public void pauseThread() {
        if (fetchMessageThread != null) {
            fetchMessageThread.pause();
        }
    }
    public void stopFetchMessage() {
        // Cleared before the interrupt, so the thread, once woken from its sleep, finds the flag
        // false and exits instead of fetching again.
        startFetch = false;
        if (fetchMessageThread != null) {
            fetchMessageThread.interrupt();
        }
        LogUtils.d("==========stopFetchMessage");
    }

    public void sendMessage(String content) {
        repository.sendMessage(sendMessageLD, chatUid, content);
    }

    public void getOldMessage(String pmid) {
        // History uses mode "0" anchored at the given pmid, and results go to oldChatMessageLD
        // rather than the new-message queue.
        repository.loadChatMessages(oldChatMessageLD, chatUid, "0", pmid, PAGE_SIZE);
    }

    public void setChatUid(String chatUid) {
        this.chatUid = chatUid;
    }

    public String getChatUid() {
        return chatUid;
    }

    //打断线程的睡眠，立即拉取消息
    public void interruptSleep2FetchMessage() {
        //线程在sleep或wait中时会被立即唤醒
        fetchMessageThread.interrupt();
    }
}
