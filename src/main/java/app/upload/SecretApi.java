/*
 * Retrofit interface with two form-encoded POSTs to the same endpoint, one giving video upload
 * credentials and one giving general temporary credentials. Which one the server answers is set
 * only by the caller's form fields.
 */
package app.upload;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.uploader.entity.TmpSecretBean;
import cn.dratero.uploader.entity.TmpVideoSecretBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SecretApi {
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<TmpVideoSecretBean>> fetchVideoSecret(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<TmpSecretBean>> fetchSecret(@FieldMap Map<String, String> fields);
}
