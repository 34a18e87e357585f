/*
 * Downloads a URL with a GET request into downloadDir/fileFullName and returns the written File,
 * or null when setup, the request or the copy throws. One connection is opened first. On a 301 or
 * 302 reply it is swapped for a second connection to the redirect target. Whichever connection is
 * current at the end is disconnected in the finally block.
 */
package cc.shinichi.library.tool.common

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext

internal object HttpUtils {
  fun downloadFile(urlPath: String, fileFullName: String, downloadDir: String): File? {
    // Declared var because a 301/302 reply replaces it with the redirect connection, which the
    // finally block then disconnects.
    var urlConnection: HttpURLConnection
    try {
      val url = URL(urlPath)

      urlConnection = if ("https" == url.protocol) {
        url.openConnection() as HttpsURLConnection
      } else {
        url.openConnection() as HttpURLConnection
      }
      if (urlConnection is HttpsURLConnection) {
        // Platform default trust managers and hostname verification
        val sslContext = SSLContext.getInstance("TLS")
        // The empty key-manager array means no client certificate is offered.
        sslContext.init(arrayOf<KeyManager>(), null, SecureRandom())
        urlConnection.sslSocketFactory = sslContext.socketFactory
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Setup failures return null before any request is sent, such as a malformed URL or a scheme
      // whose connection is not an HttpURLConnection.
      return null
    }

    var responseMessageContent: InputStream
    return try {
      urlConnection.requestMethod = "GET"
      urlConnection.addRequestProperty("Connection", "Keep-Alive")
      urlConnection.addRequestProperty("Charset", "UTF-8")
      urlConnection.addRequestProperty("Content-Type", "application/json")

      // Reading responseCode sends the request, so the request method and headers must be set
      // before this check. Only 301 and 302 trigger the redirect retry; other codes fall through to
      // reading the body.
      if (urlConnection.responseCode == HttpURLConnection.HTTP_MOVED_PERM
          || urlConnection.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
        // Redirected: follow the Location header, or retry the same address over https
        val location = urlConnection.getHeaderField("Location")
        val urlHTTPS = if (location != null) URL(urlConnection.url, location)
            else URL(urlPath.replace("http://", "https://"))
        val httpsConnection = urlHTTPS.openConnection() as HttpURLConnection
        if (httpsConnection is HttpsURLConnection) {
          val sslContextHTTPS = SSLContext.getInstance("TLS")
          sslContextHTTPS.init(
              arrayOf<KeyManager>(),
              null,
              SecureRandom()
          )

          httpsConnection.sslSocketFactory = sslContextHTTPS.socketFactory
        }
        // The first connection is closed here, and the replacement becomes the one that finally
        // disconnects.
        urlConnection.disconnect()
        urlConnection = httpsConnection
      }
      // Without a redirect, reading responseCode already sent the request, so this call has no
      // further effect; for the replacement it opens the link.
      urlConnection.connect()

      responseMessageContent = BufferedInputStream(urlConnection.inputStream)
      // A downloadDir of /sdcard/img with the name a.jpg gives /sdcard/img/a.jpg. Missing parent
      // directories are created next.
      val f = File(downloadDir + File.separatorChar + fileFullName)
      if (!f.parentFile.exists()) {
        f.parentFile.mkdirs()
      }
      val out = FileOutputStream(f)

      responseMessageContent.use {
        out.use {
          // Copies the body in 1024-byte chunks until read returns -1. The use blocks close both
          // streams even if a write throws.
          val bytes = ByteArray(1024)
          var len = responseMessageContent.read(bytes)
          while (len != -1) {
            out.write(bytes, 0, len)
            len = responseMessageContent.read(bytes)
          }
        }
      }
      f
    } catch (e: Exception) {
      e.printStackTrace()
      null
    } finally {
      urlConnection.disconnect()
    }
  }
}
