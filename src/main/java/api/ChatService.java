/*
 * Declares the Retrofit chat endpoints: all three post form-encoded fields to one URL, so the
 * app_mod and act values in the map select the operation. The two message getters differ only in
 * returning an Observable or a Call.
 */
package api;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.bean.ChatMessageBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatService {

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<ChatMessageBean>> getChatMessages(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Call<BaseResponse<ChatMessageBean>> getChatMessagesCall(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> sendChat(@FieldMap Map<String, String> parameters);
}
