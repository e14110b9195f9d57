package app.screens

import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

/**
 * The state of the step statistics screen.
 */
sealed class StepStatisticsViewState {
    /**
     * An action handler for the back button being clicked.
     */
    abstract val backButtonClicked: ActionFlow<suspend () -> Unit>

    /**
     * An action flow for add button being clicked.
     */
    abstract val addButtonClicked: ActionFlow<suspend () -> Unit>

    /**
     * An action handler triggered when screen is viewed.
     */
    abstract val screenViewed: ActionFlow<suspend () -> Unit>

    /**
     * The information about the available step statistics has been loaded.
     *
     * @param backButtonClicked An action handler for the back button being clicked.
     * @param addButtonClicked An action flow for add button being clicked.
     * @param stepData A map of date labels to [DailyStepsHistoryProps] data models.
     * @param stepItemClicked An action handler for a specific step info block being clicked.
     * @param screenViewed An action handler triggered when screen is viewed.
     */
    data class Available(
        override val backButtonClicked: ActionFlow<suspend () -> Unit>,
        override val addButtonClicked: ActionFlow<suspend () -> Unit>,
        val stepData: LinkedHashMap<String, DailyStepsHistoryProps>,
        val stepItemClicked: ActionFlow<suspend (dates: List<String>, source: HealthDataPointSource) -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>
    ) : StepStatisticsViewState()

    /**
     * No step metrics tracking info available.
     *
     * @param backButtonClicked An action handler for the back button being clicked.
     * @param addButtonClicked An action flow for add button being clicked.
     * @param screenViewed An action handler triggered when screen is viewed.
     */
    data class Empty(
        override val backButtonClicked: ActionFlow<suspend () -> Unit>,
        override val addButtonClicked: ActionFlow<suspend () -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>
    ) : StepStatisticsViewState()
}
