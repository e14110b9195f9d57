/*
 * Builds the override panel as a lazy list of five fixed items in this order: a header, a large
 * spacer, the config selector group, a small spacer and the clear-all button. The header and
 * spacers are shared objects from OverrideItemSingletons, while the selector and button capture
 * scope, sheetState, overrides, query and config from the constructor.
 */
package app.compose.content2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RemoteConfigPanelContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val overrides: AppState,
    private val query: MutableState<String>,
    private val config: Map<String, String>
): Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Keys and content types are null, so items are identified by position; inserting an item
        // shifts the identity of every item after it.
        listScope.item(
            key = null,
            contentType = null,
            content = OverrideItemSingletons.headerItem
        )
        listScope.item(
            key = null,
            contentType = null,
            content = OverrideItemSingletons.largeSpacerItem
        )
        // A new lambda on each invocation, since it captures the constructor values, unlike the
        // shared singleton items.
        listScope.item(
            key = null,
            contentType = null,
            content = {
                SelectConfigHeader(
                    scope = scope,
                    sheetState = sheetState,
                    overrides = overrides,
                    query = query,
                    config = config
                )
            }
        )
        listScope.item(
            key = null,
            contentType = null,
            content = OverrideItemSingletons.smallSpacerItem
        )
        listScope.item(
            key = null,
            contentType = null,
            content = {
                ClearAllOverridesButton(
                    scope = scope,
                    overrides = overrides
                )
            }
        )
    }
}
