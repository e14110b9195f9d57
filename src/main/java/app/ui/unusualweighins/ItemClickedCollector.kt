package app.ui.unusualweighins

import kotlinx.coroutines.CoroutineScope
import renrelor.ui.WeightItemProps

// Passes the clicked weigh-in on to the view state's click handler.
internal class ItemClickedCollector(
    private val viewState: UnusualRenreLorViewState,
    private val event: WeightItemProps,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only the weigh-in captured at construction is forwarded.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.itemClicked.action(event)
    }
}
