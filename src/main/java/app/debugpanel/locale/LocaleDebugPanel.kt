/*
 * Fills a LazyListScope with the locale debug screen in a fixed order: a greeting header, a large
 * gap, a titled group holding the "App locale" row, a small gap, and the LocaleSelector. The
 * coroutine scope and navigator go to both the title row and the selector. The sheet state goes
 * only to the title row, and the view state only to the selector.
 */
package app.debugpanel.locale

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class LocaleDebugPanel(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val navigator: State<String>,
    private val viewState: LocaleOverrideViewState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = LocaleScreenSingletons.greetingItem)
        lazyListScope.item(content = LocaleScreenSingletons.largeSpacerItem)
        // A new LocaleTitleItem lambda is built on each invoke and captures the current
        // constructor values.
        lazyListScope.item(
            content = LocaleTitleItem(
                scope = scope,
                state = state,
                navigator = navigator
            )
        )
        lazyListScope.item(content = LocaleScreenSingletons.smallSpacerItem)
        lazyListScope.item {
            LocaleSelector(
                scope = scope,
                viewState = viewState,
                navigator = navigator
            )
        }
    }
}
