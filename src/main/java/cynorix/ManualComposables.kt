/*
 * Lays out the band manual screen as a scaffold with a back action in its top bar and the web page
 * in its body. System back goes to the same callback. The page is an AndroidView built by a
 * factory remembered per URL.
 */
package cynorix

import android.content.Context
import android.view.View
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.compose.BackHandler

/**
 * Composable functions for displaying the band manual screen.
 */
internal object ManualComposables {

    @Composable
    fun showSupportScreen(url: String?, onBack: (() -> Unit)?) {
        Scaffold(
            topBar = { ActionContent(0, onBack)() },
            content = { ErrorContent(url)(it) }
        )
        BackHandler { onBack?.invoke() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun showWebPage(url: String?, isError: MutableState<Boolean>?) {
        val modifier = Modifier.testTag("webViewTestTag")
        // Kind 0 picks the WebView-building branch, and the unchecked cast below relies on that
        // branch taking a Context and returning a View.
        val factory = remember(url) { WebViewFactory(0, isError, url) }
        AndroidView(factory = factory as (Context) -> View, modifier = modifier)
    }
}
