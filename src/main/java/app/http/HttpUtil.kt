package app.http

import cn.dratero.base.util.MainThreadExecutor
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext

/**
 * Main Http [object]
 *
 */
object HttpUtil {

    /**
     * Send a GET request. [onResponse] and [onFailure] always run on the main thread.
     *
     * @param url     URL
     * @param onResponse   Success callback, receives the response body (e.g. JSON) on the main thread.
     * @param onFailure    Failure callback, receives the exception on the main thread.
     */
    fun get(url: String, onResponse: (String) -> Unit, onFailure: (Exception) -> Unit) {
        // One new thread per request keeps the blocking I/O off the caller's thread.
        Thread {
            fetch(url, onResponse, onFailure)
        }.start()
    }

    /**
     * Resolve [url] to its final URL by following redirects.
     * [onRedirect] always runs on the main thread.
     *
     * @param url Original URL
     * @param onRedirect   Callback with the resolved final URL on the main thread.
     */
    fun checkRedirect(url: String, onRedirect: (String) -> Unit) {
        Thread {
            resolveRedirect(url, onRedirect)
        }.start()
    }

    /**
     * Perform the GET on the worker thread and post the result to the main thread.
     */
    private fun fetch(url: String, onResponse: (String) -> Unit, onFailure: (Exception) -> Unit) {
        var inputStream: InputStream? = null
        var streamReader: InputStreamReader? = null
        var connection: HttpURLConnection? = null
        try {
            val host = URL(url)
            val httpUrlConnection = host.openConnection() as HttpURLConnection
            connection = httpUrlConnection
            // Only https connections get a fresh TLS context. It has no client keys, and passing
            // null trust managers keeps the default certificate checks.
            if ("https" == host.protocol) {
                val httpsUrlConnection: HttpsURLConnection = httpUrlConnection as HttpsURLConnection
                val sslContext = SSLContext.getInstance("TLS")
                // Default trust managers keep certificate validation in place.
                sslContext.init(
                    arrayOf<KeyManager>(),
                    null,
                    SecureRandom()
                )
                httpsUrlConnection.sslSocketFactory = sslContext.socketFactory
            }
            try {
                httpUrlConnection.requestMethod = "GET"
                httpUrlConnection.addRequestProperty("Connection", "Keep-Alive")
                httpUrlConnection.addRequestProperty("Charset", "UTF-8")
                httpUrlConnection.addRequestProperty("Content-Type", "application/json")
                httpUrlConnection.connect()
                val response = StringBuilder()
                val buffer = CharArray(1024)
                inputStream = httpUrlConnection.inputStream
                streamReader = InputStreamReader(inputStream)
                var len = 0
                // read returns -1 at end of stream, which ends the loop. InputStreamReader decodes
                // with the platform default charset.
                while (streamReader.read(buffer).also { len = it } > 0) {
                    response.append(buffer, 0, len)
                }
                // The body is delivered only after it is fully read. A non-2xx status makes
                // inputStream throw, which routes to onFailure instead.
                MainThreadExecutor.get().execute { deliverResponse(onResponse, response) }
            } catch (e: Exception) {
                MainThreadExecutor.get().execute { deliverFailure(onFailure, e) }
            }
        } catch (e: Exception) {
            // Catches URL parsing and connection setup errors. The inner catch handles failures
            // during the request itself.
            MainThreadExecutor.get().execute { deliverFailure(onFailure, e) }
        } finally {
            // Runs on the worker thread. Callbacks get only the copied String, never the stream.
            if (inputStream != null) {
                inputStream.close()
            }
            if (streamReader != null) {
                streamReader.close()
            }
            if (connection != null) {
                connection.disconnect()
            }
        }
    }

    /**
     * Follow the redirect on the worker thread and post the final URL to the main thread.
     */
    private fun resolveRedirect(url: String, onRedirect: (String) -> Unit) {
        var connection: HttpURLConnection? = null
        try {
            val httpUrlConnection = URL(url).openConnection() as HttpURLConnection
            connection = httpUrlConnection
            // Reading responseCode forces the request. HttpURLConnection follows same-protocol
            // redirects by default, so url then holds the final location.
            httpUrlConnection.responseCode
            MainThreadExecutor.get().execute { deliverRedirect(onRedirect, httpUrlConnection) }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here. On failure the callback gets an empty string rather
            // than an error.
            MainThreadExecutor.get().execute { deliverEmptyRedirect(onRedirect) }
        } finally {
            if (connection != null) {
                connection.disconnect()
            }
        }
    }

    private fun deliverResponse(onResponse: (String) -> Unit, response: StringBuilder) {
        onResponse(response.toString())
    }

    private fun deliverFailure(onFailure: (Exception) -> Unit, e: Exception) {
        onFailure(e)
    }

    private fun deliverRedirect(
        onRedirect: (String) -> Unit,
        httpUrlConnection: HttpURLConnection
    ) {
        onRedirect(httpUrlConnection.url.toString())
    }

    private fun deliverEmptyRedirect(onRedirect: (String) -> Unit) {
        onRedirect("")
    }
}
