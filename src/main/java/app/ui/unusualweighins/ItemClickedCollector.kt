package app.ui.unusualweighins

import ng2.m0_2
import renrelor.ui.WeightItemProps

// Passes the clicked weigh-in on to the view state's click handler.
internal class ItemClickedCollector(
    private val viewState: UnusualRenreLorViewState,
    private val event: WeightItemProps,
) : suspend (m0_2) -> Unit {
    /**
     * The scope argument is ignored; only the weigh-in captured at construction is forwarded.
     */
    override suspend fun invoke(scope: m0_2) {
        viewState.itemClicked.action(event)
    }
}
