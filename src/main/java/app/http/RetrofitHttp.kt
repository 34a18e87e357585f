package app.http

import cn.dratero.base.http.HttpResponse
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Networking layer backed by OkHttp + a small Retrofit-style interface.
 * Use [post] to issue a form POST.
 *
 * Example:
 * ```
 * RetrofitHttp.appendUrl("https://api.example.com/v1/")
 *     .setConverter(RetrofitHttp.GsonConverter())
 *     .post("login", mutableMapOf("username" to "me"), LoginResp::class.java)
 * ```
 */
class RetrofitHttp private constructor() {

    /** Base URL handed to Retrofit. */
    private val baseUrl = StringBuilder()

    /**
     * Stays null until getClient builds a default or setClient supplies one. Once Retrofit is
     * cached, a later client is never used.
     */
    private var client: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    private var api: HttpApi? = null
    /**
     * Defaults to GsonConverter. setConverter swaps it for every later post.
     */
    private var converter: ResponseConverter = GsonConverter()
    /**
     * Sent unchanged as request headers with every post.
     */
    private var headers = HashMap<String, String>()

    /** Minimal Retrofit-style interface for URL-encoded form posts. */
    interface HttpApi {
        /**
         * @param url Full URL, relative URL, or empty string (uses base URL).
         * @param headers Request headers.
         * @param fields Form fields.
         */
        @FormUrlEncoded
        @POST
        suspend fun postForm(
            @Url url: String,
            @HeaderMap headers: Map<String, String>,
            @FieldMap fields: Map<String, String>
        ): ResponseBody
    }

    /**
     * Converts the raw response into a typed object.
     * Defaults to [GsonConverter].
     */
    interface ResponseConverter {
        @Throws(IOException::class)
        fun <T> convert(responseBody: ResponseBody, classOfT: Class<T>): T
    }

    class GsonConverter : ResponseConverter {
        @Throws(IOException::class)
        override fun <T> convert(responseBody: ResponseBody, classOfT: Class<T>): T {
            // A fresh Gson per call. The JSON reader pulls straight from the body's character
            // stream, so the body is parsed in one pass.
            val gson = Gson()
            val jsonReader = gson.newJsonReader(responseBody.charStream())
            val adapter = gson.getAdapter(classOfT)
            // use closes the body after reading, and also when the adapter throws.
            return responseBody.use { adapter.read(jsonReader) }
        }

        companion object
    }

    /**
     * HTTP client, built on first use unless set via [setClient]. Reuses the same
     * OkHttpClient instance so connection pooling and interceptors stay in effect across requests.
     */
    private val getClient: OkHttpClient
        get() {
            // This check is unlocked. getRetrofit only calls it from inside its own synchronized
            // block.
            if (client != null) {
                return client as OkHttpClient
            } else {
                /*
                 * 请求日志拦截器
                 */
                HttpLoggingInterceptor().apply {
                    /**
                     * BODY打印请求头和请求体
                     */
                    level = HttpLoggingInterceptor.Level.BODY
                }.also {
                    // Read, write and connect timeouts are 15 s each. BODY level logs full headers
                    // and bodies of every request and response.
                    client = OkHttpClient().newBuilder()
                        .readTimeout(15000, TimeUnit.MILLISECONDS)
                        .writeTimeout(15000, TimeUnit.MILLISECONDS)
                        .connectTimeout(15000, TimeUnit.MILLISECONDS)
                        .addInterceptor(it)
                        .build()
                    return client as OkHttpClient
                }
            }
        }

    /** Retrofit built once from [baseUrl] and [getClient], then cached. */
    private val getRetrofit: Retrofit
        get() {
            // Double-checked: the fast path skips the lock, and the recheck inside it ensures only
            // one Retrofit is built. baseUrl is read only here, so appendUrl after the first post
            // has no effect. Retrofit throws here on a malformed base URL.
            if (retrofit != null) {
                return retrofit as Retrofit
            } else {
                return synchronized(this) {
                    if (retrofit == null) {
                        retrofit = Retrofit.Builder().baseUrl(baseUrl.toString()).client(getClient).build()
                    }
                    retrofit as Retrofit
                }
            }
        }

    /** [HttpApi] built once with [getRetrofit], then cached. */
    private val getApi: HttpApi
        get() {
            // Same double-checked caching as getRetrofit. Building the api also builds Retrofit on
            // first call.
            if (api != null) {
                return api as HttpApi
            } else {
                return synchronized(this) {
                    if (api == null) {
                        api = getRetrofit.create(HttpApi::class.java)
                    }
                    api as HttpApi
                }
            }
        }

    /** Convert an error into a concrete response instance via JSON. */
    private fun <T : HttpResponse> fail(code: Long, msg: String, classOfT: Class<T>): T {
        // msg goes through toJson so quotes and backslashes become a valid JSON string. For
        // example, a"b is written as "a\"b". code is inserted as a bare number.
        return Gson().fromJson(
            """
            {
                "code": $code,
                "msg": ${Gson().toJson(msg)}
            }
        """.trimIndent(), classOfT
        )
    }

    /** Low-level form POST. Suspends; failures come back as an error response. */
    suspend fun <T : HttpResponse> post(url: String, params: Map<String, String>, classOfT: Class<T>): T {
        try {
            // Network errors, non-2xx statuses, base URL errors and parse errors all land in the
            // catch below.
            return converter.convert(getApi.postForm(url, headers, params), classOfT)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every failure becomes code -1. A null message becomes the text "null".
            return fail(-1, e.message.toString(), classOfT)
        }
    }

    companion object {
        /**
         * Volatile so another thread reading instance outside the lock sees a fully constructed
         * object.
         */
        @Volatile
        private var instance: RetrofitHttp? = null

        /** Singleton [RetrofitHttp] instance; created lazily on first use. */
        val retrofitHttp
            get(): RetrofitHttp {
                if (instance != null) {
                    return instance as RetrofitHttp
                } else {
                    return synchronized(this) {
                        if (instance == null) {
                            instance = RetrofitHttp()
                        }
                        return instance as RetrofitHttp
                    }
                }
            }

        /** Form POST through the shared instance. Suspends; call from a coroutine. */
        suspend fun <T : HttpResponse> post(url: String, params: Map<String, String>, classOfT: Class<T>): T =
            retrofitHttp.post(url, params, classOfT)

        /** Replace the base URL with [url]. */
        @JvmStatic
        fun appendUrl(url: String): Companion {
            // Cleared and refilled, so repeated calls replace the URL rather than append to it.
            retrofitHttp.baseUrl.clear().append(url)
            return this
        }

        /** Replace the response converter for future [post] calls. */
        fun setConverter(converter: ResponseConverter): Companion {
            retrofitHttp.converter = converter
            return this
        }

        /** Replace the [OkHttpClient] used when Retrofit is built. */
        fun setClient(client: OkHttpClient): Companion {
            // Takes effect only if set before the first post builds Retrofit.
            retrofitHttp.client = client
            return this
        }
    }
}
