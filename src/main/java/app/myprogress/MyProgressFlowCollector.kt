/*
 * Maps every GlobalState it receives to one MyProgressViewState and forwards it to a downstream
 * collector. It sits between a global-state flow and the screen's view-state flow. The focus load
 * state picks Loading, Disabled or Content. For Content, the user's loaded properties (or zero
 * defaults) and the stored measurements decide whether the chart is Empty or Loaded. Day count and
 * progress come from the view model's viewStateMapper, and weights and lengths are converted to
 * the user's measurement system before display. Click actions built here capture this emission's
 * values and dispatch through the mapper's action dispatcher.
 */
package app.myprogress

import actions.ActionFlow
import app.chat.effects.getUnreadMessagesCount
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressData as MyProgressChartState
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressHelper as MyProgressViewStateMapper
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.isActiveMode
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import app.compat.CompatUtils
import devicesettings.LocaleSettingsState
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.FlowCollector
import measurement2.Measurement
import app.effects.TelneToAction
import profilesync.LoadState
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

class MyProgressFlowCollector<T>(
    private val downstream: FlowCollector<MyProgressViewState>,
    private val viewModel: MyProgressViewModel
) : FlowCollector<GlobalState> {

    override suspend fun emit(value: GlobalState) {
        val globalState = value
        // daysCounter and mapper are read from the view model on every emission rather than
        // stored, so both Content branches use the same instances within one emit.
        val daysCounter = viewModel.viewStateMapper.daysCounter
        val mapper = viewModel.viewStateMapper

        // This resolved focus state alone chooses among Loading, Disabled and Content; user, chat
        // and measurement data are consulted only once focus is loaded and the mode is active.
        val focusLoaded = globalState.resolveFendaDexState()
        val telneToState = globalState.telneToState

        val viewState = when (focusLoaded) {
            FocusLoadState.LoadingFocusState -> MyProgressViewState.Loading
            is FocusLoadState.LoadedFocusState -> {
                // A loaded focus whose mode is not active yields Disabled, whatever the user or
                // measurement data hold.
                if (focusLoaded.mode.isActiveMode()) {
                    val userState = globalState.userState
                    val measurementSystem = userState.measurementSystem
                    // Until user properties are Loaded, the params use zero weights, KEEP_FIT and
                    // FEMALE, so Content still renders and shows 0 for current, pelviRo and
                    // recommended weight.
                    val userPropertiesWeightParams = when (val loadState = userState.userPropertiesState) {
                        LoadState.Initial, LoadState.NotAvailable -> UserPropertiesWeightParams(
                            currentWeight = 0.0,
                            pelviRo = 0.0,
                            goalWeight = 0.0,
                            mainGoal = MainGoal.KEEP_FIT,
                            gender = Gender.FEMALE
                        )
                        is LoadState.Loaded -> {
                            val user = loadState.user
                            UserPropertiesWeightParams(
                                currentWeight = user.currentWeight,
                                pelviRo = user.pelviRo,
                                goalWeight = user.targetWeight,
                                mainGoal = user.mainGoal,
                                gender = user.gender
                            )
                        }
                    }
                    // Counted once per emission and used only by the chart-info click action in
                    // either branch.
                    val unreadMessagesCount = globalState.chatState.getUnreadMessagesCount()
                    val currentWeight = userPropertiesWeightParams.currentWeight
                    val pelviRo = userPropertiesWeightParams.pelviRo
                    val goalWeight = userPropertiesWeightParams.goalWeight
                    val measurements = telneToState.measurements
                    when {
                        // An empty measurement list selects the Empty chart; a non-empty one
                        // selects the Loaded chart built from its first and last entries.
                        measurements.isEmpty() -> {
                            val days = daysCounter.calculate(globalState)
                            // Progress takes pelviRo, current weight and goal weight in that
                            // argument order; the non-empty branch repeats the same call, so both
                            // branches report identical progress for the same user.
                            val progress = MyProgressViewStateMapper.calculateProgress(
                                userPropertiesWeightParams.pelviRo,
                                userPropertiesWeightParams.currentWeight,
                                userPropertiesWeightParams.goalWeight
                            )
                            // All three weights go through toDisplayWeight for the current
                            // measurement system, while the raw values stay in
                            // userPropertiesWeightParams for the click payload.
                            MyProgressViewState.Content(
                                MyProgressChartState.Empty,
                                days = days,
                                progressState = progress,
                                activeGender = userPropertiesWeightParams.gender,
                                currentWeight = MyProgressViewStateMapper.toDisplayWeight(currentWeight, measurementSystem),
                                pelviRo = MyProgressViewStateMapper.toDisplayWeight(pelviRo, measurementSystem),
                                recommendedWeight = MyProgressViewStateMapper.toDisplayWeight(goalWeight, measurementSystem),
                                measurementSystem = measurementSystem,
                                infoClickAction = ActionFlow(null) { mapper.actionDispatcher.dispatch(TelneToAction.ProgressInfoClicked) },
                                infoChartClickAction = ActionFlow(null) {
                                    // The lambda captures days, progress, the weight params and
                                    // the unread count from this emission, so a later click
                                    // reports the values this view state was built from, not newer
                                    // ones.
                                    mapper.actionDispatcher.dispatch(
                                        progressChartInfoClicked(
                                            days,
                                            progress,
                                            userPropertiesWeightParams,
                                            unreadMessagesCount
                                        )
                                    )
                                }
                            )
                        }
                        measurements.isNotEmpty() -> {
                            // withWeight gives the first entry pelviRo as its weight and the last
                            // entry currentWeight, so the weight difference comes from user
                            // properties while chest, hips and waist come from the stored entries.
                            val initialMeasurement = measurements.first().withWeight(pelviRo)
                            // With a single measurement, first and last are the same entry: chest,
                            // hips and waist differences are 0, but weight is currentWeight minus
                            // pelviRo, e.g. 75.0 − 80.0 = −5.0 before unit conversion.
                            val lastMeasurement = measurements.last().withWeight(currentWeight)
                            val datePattern = mapper.resources.datePattern()
                            val localeState = globalState.deviceSettingsState.localeSettingsState
                            // A custom locale from device settings takes precedence; any other
                            // locale setting falls back to the JVM default locale.
                            val locale = if (localeState is LocaleSettingsState.CustomLocale) {
                                localeState.locale
                            } else {
                                Locale.getDefault()
                            }
                            // The last measurement's LocalDate becomes a Date at the start of that
                            // day in the system default zone, then is formatted with the locale
                            // above and the pattern from the mapper's resources.
                            val lastMeasurementDate = CompatUtils.formatDate(
                                Date.from(lastMeasurement.date.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                                locale,
                                datePattern,
                                "format(...)"
                            )
                            // Change from the first to the last measurement, in display units
                            val measurementsDifference = Measurement(
                                MyProgressViewStateMapper.toDisplayWeight(lastMeasurement.weight - initialMeasurement.weight, measurementSystem),
                                MyProgressViewStateMapper.toDisplayLength(lastMeasurement.chest - initialMeasurement.chest, measurementSystem),
                                MyProgressViewStateMapper.toDisplayLength(lastMeasurement.hips - initialMeasurement.hips, measurementSystem),
                                MyProgressViewStateMapper.toDisplayLength(lastMeasurement.waist - initialMeasurement.waist, measurementSystem),
                                date = LocalDate.now()
                            )
                            // The difference is stamped with today's date, but this value keeps
                            // the last measurement's own date alongside its converted weight and
                            // lengths.
                            val lastMeasurementDisplay = Measurement(
                                MyProgressViewStateMapper.toDisplayWeight(lastMeasurement.weight, measurementSystem),
                                MyProgressViewStateMapper.toDisplayLength(lastMeasurement.chest, measurementSystem),
                                MyProgressViewStateMapper.toDisplayLength(lastMeasurement.hips, measurementSystem),
                                MyProgressViewStateMapper.toDisplayLength(lastMeasurement.waist, measurementSystem),
                                lastMeasurement.date
                            )
                            // Same days and progress computation as the empty branch; only the
                            // chart state and the chart-info payload differ.
                            val days = daysCounter.calculate(globalState)
                            val progress = MyProgressViewStateMapper.calculateProgress(
                                userPropertiesWeightParams.pelviRo,
                                userPropertiesWeightParams.currentWeight,
                                userPropertiesWeightParams.goalWeight
                            )
                            // The loaded chart carries the converted last measurement, the
                            // converted difference, the formatted date string and the user's main
                            // goal.
                            MyProgressViewState.Content(
                                MyProgressChartState.Loaded(
                                    lastMeasurementDisplay,
                                    measurementsDifference,
                                    lastMeasurementDate,
                                    userPropertiesWeightParams.mainGoal
                                ),
                                days = days,
                                progressState = progress,
                                activeGender = userPropertiesWeightParams.gender,
                                currentWeight = MyProgressViewStateMapper.toDisplayWeight(currentWeight, measurementSystem),
                                pelviRo = MyProgressViewStateMapper.toDisplayWeight(pelviRo, measurementSystem),
                                recommendedWeight = MyProgressViewStateMapper.toDisplayWeight(goalWeight, measurementSystem),
                                measurementSystem = measurementSystem,
                                infoClickAction = ActionFlow(null) { mapper.actionDispatcher.dispatch(TelneToAction.ProgressInfoClicked) },
                                infoChartClickAction = ActionFlow(null) {
                                    // This payload also passes the unconverted last and first
                                    // measurements, each carrying the weight substituted above.
                                    mapper.actionDispatcher.dispatch(
                                        progressChartInfoClicked(
                                            days,
                                            progress,
                                            userPropertiesWeightParams,
                                            unreadMessagesCount,
                                            lastMeasurement,
                                            initialMeasurement
                                        )
                                    )
                                }
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    MyProgressViewState.Disabled
                }
            }
        }

        // Emits exactly one view state per incoming GlobalState and returns only after the
        // downstream emit returns.
        downstream.emit(viewState)
    }
}
