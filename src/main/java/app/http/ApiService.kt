/*
 * Retrofit declaration of one form-encoded POST whose fields come from a map and whose reply
 * arrives as an RxJava Observable.
 */
package app.http

import cn.dratero.base.http.BaseResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * Posts [dataMap] as form fields.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    fun postForm(@FieldMap dataMap: Map<String, String>)
            : Observable<BaseResponse<Any>>
}
