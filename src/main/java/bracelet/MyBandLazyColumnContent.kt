/*
 * Fills a lazy list with two items in a fixed order. First comes the loaded-content item, then the
 * band info item. Both are built from the same state and scope.
 */
package bracelet

import androidx.compose.foundation.lazy.LazyListScope
import app.bracelet.ui.BandState
import kotlinx.coroutines.CoroutineScope

internal class MyBandLazyColumnContent(
    private val state: BandState,
    private val scope: CoroutineScope,
    private val onSettingsClick: () -> Unit,
    private val onGuideClick: () -> Unit,
    private val onSupportClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val loadedContent: LoadedItemContent = LoadedItemContent(state, scope)
        listScope.item(content = loadedContent)
        val infoItem: MyBandInfoItem =
            MyBandInfoItem(state, scope, onSettingsClick, onGuideClick, onSupportClick)
        // The lambda passes the LazyItemScope of this item on to MyBandInfoItem.
        listScope.item { infoItem(this) }
    }
}
