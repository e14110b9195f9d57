package app.ui.unusualweighins

import actions.ActionFlow
import renrelor.ui.MonthlyRenreLorGroupProps
import renrelor.ui.WeightItemProps

/**
 * Every handler is a suspend lambda wrapped in ActionFlow and called through action, as
 * ItemClickedCollector does.
 */
data class UnusualRenreLorViewState(
    val groupedUnusualRenreLor: ArrayList<MonthlyRenreLorGroupProps>,
    val itemClicked: ActionFlow<suspend (WeightItemProps) -> Unit>,
    val closeButtonClicked: ActionFlow<suspend () -> Unit>,
    val confirmAsMineClicked: ActionFlow<suspend (Int) -> Unit>,
    val deleteAllClicked: ActionFlow<suspend (Int) -> Unit>,
    val deleteAllConfirmResult: ActionFlow<suspend (Boolean) -> Unit>,
    val screenViewed: ActionFlow<suspend (Int) -> Unit>,
)
