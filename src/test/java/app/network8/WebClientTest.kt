/*
 * Checks that WebClient, when serving a web view's resource request through its OkHttpClient,
 * returns a WebResourceResponse whose MIME type and encoding are split from the response's
 * Content-Type. An interceptor answers every call with a small stylesheet, so no network is used.
 */
package app.network8

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebClientTest {

    @Test
    fun anInterceptedStylesheetKeepsItsContentType() {
        // Answers in place of the server with a stylesheet.
        val server = Interceptor { chain ->
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body("body{}".toResponseBody("text/css; charset=ISO-8859-1".toMediaType()))
                .build()
        }
        // A sub-resource GET with no gesture, no redirect and no request headers, which only gives
        // the client a URL to fetch.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("http://localhost/style.css")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // shouldInterceptRequest takes a WebView argument, so a real one is built on the
        // application context.
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())

        val response = WebClient(OkHttpClient.Builder().addInterceptor(server).build())
            .shouldInterceptRequest(webView, request)!!

        // The parameters are split from the media type, so "text/css; charset=ISO-8859-1" gives
        // mimeType text/css and encoding ISO-8859-1.
        assertEquals("text/css", response.mimeType)
        assertEquals("ISO-8859-1", response.encoding)
    }
}
