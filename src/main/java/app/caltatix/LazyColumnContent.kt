/*
 * Fills the loading screen's lazy list with four items in a fixed order: two shared placeholders,
 * the activities skeleton built from the `Loading` state, and a last shared placeholder. None of
 * the items has a key or content type.
 */
package app.caltatix

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContent(val actions: PreviewState.Loading) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        p1.item(key = null, contentType = null, content = PreviewListItems.first)
        p1.item(key = null, contentType = null, content = PreviewListItems.second)
        val overlayContent = ActivitiesLoadingItem(actions)
        // The activities item is wrapped as a composable lambda under a fixed key with tracking
        // enabled. It is rebuilt from `actions` each time the list content runs.
        val overlayLambda = ComposableLambdaImpl(-820604986, true, overlayContent)
        p1.item(key = null, contentType = null, content = overlayLambda)
        p1.item(key = null, contentType = null, content = PreviewListItems.last)
    }
}
