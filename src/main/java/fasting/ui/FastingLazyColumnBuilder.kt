/*
 * Fills the fasting screen's lazy column in a fixed order: the timer circle, the divider header,
 * the info card, the action-button and progress items, then four cards.
 */
package fasting.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Because it is a (LazyListScope) -> Unit, it can be passed straight in as LazyColumn content,
 * with the state and scope captured when it is built.
 */
internal class FastingLazyColumnBuilder(
    private val currentFast: FastingViewState.CurrentFastViewState.Content,
    private val actions: CoroutineScope,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item { CurrentPhaseItem(currentFast) }
            with(ItemComposables) {
                item { headerItem() }
                item { CurrentFastInfoItem(currentFast, actions) }
                item { FastingActionButtonItem(currentFast, actions) }
                item { FastingProgressItem(currentFast) }
                item { firstSpacerItem() }
                item { secondSpacerItem() }
                item { thirdSpacerItem() }
                item { fourthSpacerItem() }
            }
        }
    }
}
