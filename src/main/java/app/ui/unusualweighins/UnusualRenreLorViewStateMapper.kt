/*
 * Derives the unusual weigh-ins screen state from the global state. It filters the weight history
 * to unusual entries and groups them by calendar month with localized labels and formatted
 * weights. It also attaches handlers that each turn a UI event into a ScaleAction sent through
 * actionDispatcher. Every call builds new handler objects bound to this mapper.
 */
package app.ui.unusualweighins

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.health.model.convertToPounds
import app.redux.ActionDispatcher
import app.formatting2.DateFormatProvider
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import renrelor.ui.MonthlyRenreLorGroupProps
import renrelor.ui.WeightItemProps
import scale.viewstate.WeightFormatter
import ui.training.labels.StringProvider

internal class UnusualRenreLorViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val dateFormatProvider: DateFormatProvider,
    val stringResolver: StringProvider,
) {
    /**
     * The unusual weigh-ins of the weight history, newest month first, each month's weigh-ins
     * newest first, in the user's measurement system.
     */
    fun mapToViewState(state: GlobalState): UnusualRenreLorViewState {
        val measurementSystem = state.userState.measurementSystem
        val locale = state.deviceSettingsState.localeSettingsState.toLocale()
        // LLLL is the standalone month name, so each group header reads as the full month name
        // followed by the four-digit year in the device locale.
        val monthFormatter = DateTimeFormatter.ofPattern("LLLL yyyy", locale)
        val dateFormatter = DateTimeFormatter.ofPattern(dateFormatProvider.mediumDatePattern(), locale)
        // orEmpty turns missing entries into an empty list, which gives a state with no groups.
        // Sorting newest first before groupBy matters: groupBy keeps the order in which keys are
        // first seen and the order of elements within each key, and that yields the ordering the
        // mapping promises.
        val unusual = state.healthMetricsState.localMetricsState.weightState.getEntries()
            .orEmpty()
            .filter { entry -> entry.solriLorStatus == SolriLorStatus.UNUSUAL }
            .sortedByDescending { entry -> entry.loggedAt }
        val groups = unusual
            .groupBy { entry -> YearMonth.from(entry.loggedAt) }
            .map { (month, entries) ->
                MonthlyRenreLorGroupProps(
                    yearMonth = month,
                    formattedMonthYear = month.format(monthFormatter),
                    weightItems = entries.mapTo(ArrayList()) { entry ->
                        val weight = when (measurementSystem) {
                            // The when must cover every measurement system, so a new system needs
                            // its own branch here. Metric shows the stored kilograms unchanged,
                            // and imperial converts them using the entry's source.
                            MeasurementSystem.METRIC -> entry.weightKg.toDouble()
                            MeasurementSystem.IMPERIAL -> convertToPounds(entry.weightKg.toDouble(), entry.source)
                        }
                        WeightItemProps(
                            id = entry.recordId,
                            formattedWeight = WeightFormatter.formatWeight(weight, measurementSystem, stringResolver, locale, 1),
                            formattedDate = entry.loggedAt.format(dateFormatter),
                            source = entry.source,
                        )
                    },
                )
            }
        // The groups are copied into an ArrayList to match the view state's field type. Each
        // handler only forwards its argument as a ScaleAction, except the item click, which
        // forwards just the id.
        return UnusualRenreLorViewState(
            groupedUnusualRenreLor = ArrayList(groups),
            itemClicked = ActionFlow(null, MapToViewStateDispatchLambda(this)),
            closeButtonClicked = ActionFlow(null, MapToViewStateRequestLambda(this)),
            confirmAsMineClicked = ActionFlow(null, MapToViewStateIndexLambda(this)),
            deleteAllClicked = ActionFlow(null, MapToViewStateCountLambda(this)),
            deleteAllConfirmResult = ActionFlow(null, MapToViewStateFlagLambda(this)),
            screenViewed = ActionFlow(null, MapToViewStateValueLambda(this)),
        )
    }
}
