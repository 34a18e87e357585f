/*
 * Builds form maps for chat requests and sends them through the ChatService this repository
 * creates when constructed. Loading messages has two paths over the same fields: fetchChatMessages
 * runs the Retrofit Call on the calling thread and returns the body or null, while
 * loadChatMessages and sendMessage subscribe an Rx stream that reports into the caller's
 * MutableLiveData. All requests carry app_mod ColgAppChat and differ in act.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.bean.ChatMessageBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.http.LiveDataResponseObserver;
import app.http.NetworkManager;
import app.http.RxSchedulers;
import retrofit2.Call;
import retrofit2.Response;

public class ChatRepository {
    public ChatService chatService = NetworkManager.createService(ChatService.class);

    // 同步请求聊天消息，失败时返回 null
    public BaseResponse<ChatMessageBean> fetchChatMessages(String to, String type, String pmid, String pageSize) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("app_mod", "ColgAppChat");
        parameters.put("act", "getChatMsg");
        parameters.put("touid", to);
        parameters.put("type", type);
        parameters.put("pmid", pmid);
        parameters.put("pageSize", pageSize);

        Call<BaseResponse<ChatMessageBean>> call = chatService.getChatMessagesCall(parameters);
        try {
            // execute blocks until the response arrives, so this must not run on the Android main
            // thread.
            Response<BaseResponse<ChatMessageBean>> response = call.execute();
            if (response.isSuccessful()) {
                // body() can be null for a 2xx reply with no content, so callers must null-check
                // in every case.
                return response.body();
            }
        } catch (IOException e) {
            // 网络错误时返回 null
        }
        // Reached for non-2xx replies and IOException; other runtime exceptions are not caught and
        // reach the caller.
        return null;
    }

    public void loadChatMessages(MutableLiveData<BaseResponse<ChatMessageBean>> liveData,
                                 String to, String type, String pmid, String pageSize) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("app_mod", "ColgAppChat");
        parameters.put("act", "getChatMsg");
        parameters.put("touid", to);
        parameters.put("type", type);
        parameters.put("pmid", pmid);
        parameters.put("pageSize", pageSize);

        // Nothing is returned here; results arrive only through the observer bound to liveData.
        chatService.getChatMessages(parameters)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }


    public void sendMessage(MutableLiveData<BaseResponse<Object>> liveData, String to, String message) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("app_mod", "ColgAppChat");
        parameters.put("act", "send");
        parameters.put("touid", to);
        parameters.put("message", message);

        chatService.sendChat(parameters)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }
}
