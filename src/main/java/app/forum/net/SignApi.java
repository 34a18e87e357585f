/*
 * Declares three Retrofit endpoints for sign-in status and forum type data. All post form-encoded
 * fields to the same path, so only the field map separates them.
 */
package app.forum.net;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.entity.SignBean;
import cn.dratero.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignApi {

    /**
     * ActiveSignRepository uses this for both hasActiveSign and userActiveSign, with act telling
     * the two apart.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<SignBean>>
    getActiveSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<AppExtendBean>>
    getExtendInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ForumListBean>>>
    getForumTypeNew(@FieldMap Map<String, String> params);
}
