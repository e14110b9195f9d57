package app.ui.unusualweighins

import events.EventRequest
import renrelor.ui.WeightItemProps

/**
 * Every handler is a suspend lambda wrapped in EventRequest and called through action, as
 * ItemClickedCollector does.
 */
data class UnusualRenreLorViewState(
    val groupedUnusualRenreLor: ArrayList<UnusualWeightInGroup>,
    val itemClicked: EventRequest<suspend (WeightItemProps) -> Unit>,
    val closeButtonClicked: EventRequest<suspend () -> Unit>,
    val confirmAsMineClicked: EventRequest<suspend (Int) -> Unit>,
    val deleteAllClicked: EventRequest<suspend (Int) -> Unit>,
    val deleteAllConfirmResult: EventRequest<suspend (Boolean) -> Unit>,
    val screenViewed: EventRequest<suspend (Int) -> Unit>,
)
