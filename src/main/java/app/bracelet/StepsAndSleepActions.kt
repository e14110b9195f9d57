/*
 * Declares step and sleep commands: suspending calls that load, add or update data points, and
 * non-suspending calls that set sources or show, hide and close the step statistics and the sleep
 * dashboard. Each call takes a StepStatisticsCallSource or a SleepDashboardCallSource alongside
 * its data. The signatures link no state between calls.
 */
package app.bracelet

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import healthmetrics.steps.state.StepTrackerState2
import health.steps.StepsDataPoint
import sleep.SleepScreenState
import sleep.model.SleepSessionDataPoint
import java.time.LocalDate
import java.time.LocalDateTime

interface StepsAndSleepActions {

    suspend fun loadStepsForPeriod(
        stepTrackerState: StepTrackerState2,
        callSource: StepStatisticsCallSource
    )

    /**
     * sleepDuration is typed LocalDateTime, the same as endTime, so swapping the two still
     * compiles. editSource is a SleepScreenState.
     */
    suspend fun addSleepDataPoint(
        sleepPointStatistics: SleepSessionDataPoint,
        sleepDuration: LocalDateTime,
        endTime: LocalDateTime,
        source: AddOrEditSleepDataPointSource,
        editSource: SleepScreenState,
        sleepDashboardCallSource: SleepDashboardCallSource
    )

    suspend fun updateSleepDataPoint(
        sleepPointStatistics: SleepSessionDataPoint,
        isEdited: Boolean,
        sleepDashboardCallSource: SleepDashboardCallSource
    )

    /**
     * payload is a SleepScreenState, not a data point source.
     */
    fun setSleepDataPointSource(
        payload: SleepScreenState,
        action: SleepDashboardCallSource
    )

    /**
     * mood is a free-form String and isOptional a HealthDataPointSource.
     */
    fun saveSleepSource(
        mood: String,
        isOptional: HealthDataPointSource,
        sleepDashboardCallSource: SleepDashboardCallSource
    )

    /**
     * setStatisticsDataSource is a list of Strings and stepMode a HealthDataPointSource.
     */
    fun saveSteps(
        setStatisticsDataSource: List<String>,
        stepMode: HealthDataPointSource,
        stepStatisticsCallSource: StepStatisticsCallSource
    )

    fun setStepsSource(payload: ZenneLioDataPointSource, source: StepStatisticsCallSource)

    /**
     * startTime and endTime are Ints, and date supplies the day. By type, shouldSync is an
     * ZenneLioDataPointSource.
     */
    suspend fun addStepsDataPoint(
        startTime: Int,
        endTime: Int,
        date: LocalDate,
        source: String,
        shouldSync: ZenneLioDataPointSource,
        stepTrackerState: StepTrackerState2,
        callSource: StepStatisticsCallSource,
    )

    /**
     * Takes the existing StepsDataPoint first. The remaining arguments are those of
     * addStepsDataPoint, in the same order.
     */
    suspend fun updateStepsDataPoint(
        mostActiveSlot: StepsDataPoint,
        startTime: Int,
        endTime: Int,
        date: LocalDate,
        source: String,
        shouldSync: ZenneLioDataPointSource,
        stepTrackerState: StepTrackerState2,
        callSource: StepStatisticsCallSource,
    )

    /**
     * source is a StepsDataPoint, not a source enum.
     */
    suspend fun loadStepStatistics(
        source: StepsDataPoint,
        callSource: StepStatisticsCallSource
    )

    fun showStepStatistics(callSource: StepStatisticsCallSource)

    fun hideStepStatistics(callSource: StepStatisticsCallSource)

    fun closeStepStatistics(callSource: StepStatisticsCallSource)

    fun showSleepDashboard(callSource: SleepDashboardCallSource)

    fun hideSleepDashboard(callSource: SleepDashboardCallSource)

    /**
     * Takes a StepStatisticsCallSource, unlike showSleepDashboard and hideSleepDashboard, which
     * take a SleepDashboardCallSource.
     */
    fun closeSleepDashboard(callSource: StepStatisticsCallSource)

    /**
     * startDate and endDate share a type, so their order is not checked. sleepTime is a
     * SleepScreenState and mentalStress a SleepDashboardCallSource.
     */
    suspend fun addSleepSession(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        source: AddOrEditSleepDataPointSource,
        sleepTime: SleepScreenState,
        mentalStress: SleepDashboardCallSource
    )
}
