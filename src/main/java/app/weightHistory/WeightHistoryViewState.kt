/*
 * Describes the two states of the weight history screen. Both carry the back, add and
 * screen-viewed actions, so the effects for those work on either state. Only Available holds
 * weight data grouped by date and the item-click action.
 */
package app.weightHistory

import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

/**
 * Effects that need weightData or weightItemClicked cast to Available and fail on Empty.
 */
sealed class WeightHistoryViewState {
    abstract val backButtonClicked: ActionFlow<suspend () -> Unit>
    abstract val addButtonClicked: ActionFlow<suspend () -> Unit>
    abstract val screenViewed: ActionFlow<suspend () -> Unit>

    data class Available(
        override val backButtonClicked: ActionFlow<suspend () -> Unit>,
        override val addButtonClicked: ActionFlow<suspend () -> Unit>,
        val weightData: LinkedHashMap<String, DailyWeightHistoryProps>,
        val weightItemClicked: ActionFlow<suspend (String, HealthDataPointSource) -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
    ) : WeightHistoryViewState()

    data class Empty(
        override val backButtonClicked: ActionFlow<suspend () -> Unit>,
        override val addButtonClicked: ActionFlow<suspend () -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
    ) : WeightHistoryViewState()
}
