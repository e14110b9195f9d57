/*
 * Defines the closed set of Redux actions the statistics screen dispatches: taps on compact metric
 * blocks, opening weight history and weight logging, refresh requests and screen lifecycle events.
 * Because the class is sealed, a `when` over StatisticsScreenAction can be exhaustive, so adding a
 * subclass forces every exhaustive branch to handle it. Parameterless events are data objects with
 * fixed toString names. ScreenViewed carries the card statuses gathered when the screen is shown,
 * and it customizes its hash and string forms.
 */
package app.statistics

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.StatisticsCardStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import redux.ReduxAction

sealed class StatisticsScreenAction : ReduxAction {
    data class OpenWeightHistory(val source: AddWeightTapSource) : StatisticsScreenAction()
    data class OpenWeightLogging(val addWeightSource: AddWeightTapSource) : StatisticsScreenAction()
    data object StressLevelCompactBlockClicked : StatisticsScreenAction() {
        override fun toString(): String = "StressLevelCompactBlockClicked"
    }
    /**
     * Carries the entered weight in kilograms, and nothing here checks its range or sign.
     */
    data class SendLoggedWeight(val weightKg: Double) : StatisticsScreenAction()
    data object BackClicked : StatisticsScreenAction() {
        override fun toString(): String = "BackClicked"
    }
    data object StepsCompactBlockClicked : StatisticsScreenAction() {
        override fun toString(): String = "StepsCompactBlockClicked"
    }
    data object TimeAsleepCompactBlockClicked : StatisticsScreenAction() {
        override fun toString(): String = "TimeAsleepCompactBlockClicked"
    }
    data object SleepScoreCompactBlockClicked : StatisticsScreenAction() {
        override fun toString(): String = "SleepScoreCompactBlockClicked"
    }
    data object HeartRateCompactBlockClicked : StatisticsScreenAction() {
        override fun toString(): String = "HeartRateCompactBlockClicked"
    }
    data object TrackCustomActivityClicked : StatisticsScreenAction() {
        override fun toString(): String = "TrackCustomActivityClicked"
    }
    data class RefreshStatistics(val swipeTriggered: Boolean, val source: OpenStatisticsSource) : StatisticsScreenAction()
    data class ScreenViewed(
        val source: OpenStatisticsSource,
        val isBandConnected: Boolean,
        val isWeightDataAvailable: Boolean,
        val stepsDataStatus: StatisticsCardStatus,
        val sleepDataStatus: StatisticsCardStatus,
        val heartRateDataStatus: StatisticsCardStatus,
        val accessSource: HealthConnectAccessSource,
        val stressLevel: Int?,
    ) : StatisticsScreenAction() {
        // Workout time and calories data are always reported as available.
        override fun hashCode(): Int {
            // This is the usual 31-multiplier hash, while equals stays the generated one over the
            // eight constructor properties. Equal instances still hash alike, because the inserted
            // constants are the same for every instance.
            var result = source.hashCode()
            result = 31 * result + isBandConnected.hashCode()
            // Boolean true hashes to 1231, so each of these two steps adds 31*result + 1231. The
            // result therefore differs from the generated data-class hash of the same properties.
            result = 31 * result + true.hashCode()
            result = 31 * result + true.hashCode()
            result = 31 * result + isWeightDataAvailable.hashCode()
            result = 31 * result + stepsDataStatus.hashCode()
            result = 31 * result + sleepDataStatus.hashCode()
            result = 31 * result + heartRateDataStatus.hashCode()
            result = 31 * result + accessSource.hashCode()
            // A null stressLevel adds 0, the same as a level of 0. The two instances still differ
            // through equals.
            result = 31 * result + (stressLevel?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints ten fields although the class holds eight, with the two availability flags
         * written as literal true.
         */
        override fun toString(): String = "ScreenViewed(source=$source, isBandConnected=$isBandConnected, isWorkoutTimeDataAvailable=true, isCaloriesDataAvailable=true, isWeightDataAvailable=$isWeightDataAvailable, stepsDataStatus=$stepsDataStatus, sleepDataStatus=$sleepDataStatus, heartRateDataStatus=$heartRateDataStatus, accessSource=$accessSource, stressLevel=$stressLevel)"
    }
    data object ScreenOpened : StatisticsScreenAction() {
        override fun toString(): String = "ScreenOpened"
    }
}
