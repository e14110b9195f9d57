/*
 * Defines immutable action values for viewing, adding, editing and deleting manual sleep and step
 * records, each carrying the screen or entry point it came from. Sleep and step entries each have
 * open, viewed, add, update and delete variants. As data classes they compare by field values, so
 * two actions with equal fields are equal.
 */
package analytics.bracelet

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import health.steps.StepsDataPoint
import sleep.model.SleepSessionDataPoint
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Being sealed, a `when` over this type can be exhaustive; the two open-edit classes below are not
 * its subtypes, so such a `when` never matches them.
 */
sealed class ManualDataAction : BandAction {
    data class OpenSleepData(val source: SleepDashboardCallSource) : ManualDataAction()
    data class SleepDataScreenViewed(val source: SleepDashboardCallSource) : ManualDataAction()
    data class OpenAddManualSleepData(val source: AddOrEditSleepDataPointSource, val dashboardSource: SleepDashboardCallSource) : ManualDataAction()
    data class DeleteManualSleepDataPointClicked(val dashboardSource: SleepDashboardCallSource) : ManualDataAction()
    /**
     * Start and end are taken as given; nothing here checks that end follows start.
     */
    data class AddManualSleepDataPoint(
        val startTime: LocalDateTime,
        val endTime: LocalDateTime,
        val source: AddOrEditSleepDataPointSource,
        val dashboardSource: SleepDashboardCallSource
    ) : ManualDataAction()

    /**
     * Holds the existing point next to its new times; the new times are not checked against each
     * other here.
     */
    data class UpdateManualSleepDataPoint(
        val originalDataPoint: SleepSessionDataPoint,
        val startTime: LocalDateTime,
        val endTime: LocalDateTime,
        val source: AddOrEditSleepDataPointSource,
        val dashboardSource: SleepDashboardCallSource
    ) : ManualDataAction()

    /**
     * Unlike step deletion, which has separate confirmed and not-confirmed classes, sleep deletion
     * uses this one class with a confirmed flag for both outcomes.
     */
    data class DeleteManualSleepDataPointConfirmed(
        val dataPoint: SleepSessionDataPoint,
        val confirmed: Boolean,
        val dashboardSource: SleepDashboardCallSource
    ) : ManualDataAction()

    // Nested here, but derived from the edit-action base rather than ManualDataAction
    data class OpenEditSleepDataPoint(
        val id: String,
        val source: HealthDataPointSource,
        val dashboardSource: SleepDashboardCallSource
    ) : EditDataPointAction()

    data class OpenStepData(val statisticsCallSource: StepStatisticsCallSource) : ManualDataAction()
    data class StepsDataScreenViewed(val statsSource: StepStatisticsCallSource) : ManualDataAction()
    data class OpenStepGoal(val statisticsCallSource: StepStatisticsCallSource) : ManualDataAction()
    data class OpenAddStepsDataPoint(val source: ZenneLioDataPointSource, val statsSource: StepStatisticsCallSource) : ManualDataAction()

    /**
     * Takes a list of ids, whereas the sleep edit action takes a single id.
     */
    data class OpenEditStepsDataPoint(
        val dataPointIds: List<String>,
        val source: HealthDataPointSource,
        val statsSource: StepStatisticsCallSource
    ) : EditDataPointAction()

    data class DeleteManualStepDataPointClicked(val statsSource: StepStatisticsCallSource) : ManualDataAction()
    data class DeleteManualStepDataPointConfirmed(val dataPoint: StepsDataPoint, val statsSource: StepStatisticsCallSource) : ManualDataAction()
    data class DeleteManualStepDataPointNotConfirmed(val statsSource: StepStatisticsCallSource) : ManualDataAction()

    /**
     * Time is split into hour, minute and date, and steps stays an unparsed string; nothing here
     * checks the ranges or that steps is numeric.
     */
    data class UpdateManualStepDataPoint(
        val originalDataPoint: StepsDataPoint,
        val hour: Int,
        val minute: Int,
        val date: LocalDate,
        val steps: String,
        val source: ZenneLioDataPointSource,
        val statsSource: StepStatisticsCallSource
    ) : ManualDataAction()

    data class AddManualStepDataPoint(
        val hour: Int,
        val minute: Int,
        val date: LocalDate,
        val steps: String,
        val source: ZenneLioDataPointSource,
        val statsSource: StepStatisticsCallSource
    ) : ManualDataAction()
}
