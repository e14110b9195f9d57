/*
 * Fills a lazy list with one ConfigItemRow per string in configsState. It reads configsState.value
 * once per invocation, so every row built from that call shares the same list and its indices
 * match that list's size.
 */
package app.compose.content2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RemoteConfigListContent(
    private val configsState: MutableState<List<String>>,
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val onItemClick: (String) -> Unit,
    private val sheetState: ModalBottomSheetState
): Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        val configs = configsState.value
        listScope.items(
            count = configs.size,
            key = null,
            contentType = ListItemAccessor(list = configs),
            itemContent = { index ->
                ConfigItemRow(
                    configs = configs,
                    index = index,
                    columnScope = columnScope,
                    scope = scope,
                    onItemClick = onItemClick,
                    sheetState = sheetState
                )
            }
        )
    }
}
