/*
 * Screen state is either Loading, or Loaded with the items, an optional selection and action flows
 * for back, next and view events.
 */
package app.dailywater

import actions.ActionFlow

internal sealed interface DailyWaterViewState {

    object Loading : DailyWaterViewState

    data class Loaded(
        val items: List<DailyWaterItem>,
        val selectedId: Int?,
        val backButtonClicked: ActionFlow<suspend (Int?) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (Int) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
    ) : DailyWaterViewState
}
