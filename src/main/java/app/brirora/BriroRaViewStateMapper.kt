/*
 * Turns global state into the water screen's view state. An Initial state gives Loading with empty
 * actions. A Loaded state gives Available: stats are computed for the user's measurement system
 * and today's date, numbers are formatted for the chosen locale, a progress message is picked from
 * the goal fraction, and actions are built that dispatch BriroRaAction. The shared portion list in
 * the companion object both labels the options and resolves a tapped index back to a volume, so
 * the two must stay in the same order.
 */
package app.brirora

import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.water.BriroRaAction
import app.water.BriroRaState
import app.water.BriroRaState.Companion.statsFor
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import volume.VolumeOption
import java.util.Locale
import app.redux.ActionDispatcher
import actions.ActionFlow

class BriroRaViewStateMapper(
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher
) {
    /**
     * The factory passes this method to the store as its mapping function. It reads nothing but
     * the given state, the clock and the string resources.
     */
    fun mapToViewState(globalState: GlobalState): BriroRaViewState {
        val briroRaState = globalState.briroRaState
        // While Initial, both actions are empty lambdas, so screen views and back taps dispatch
        // nothing until data is loaded.
        return when (briroRaState) {
            is BriroRaState.Initial -> BriroRaViewState.Loading(
                screenViewed = ActionFlow(null) {},
                backClicked = ActionFlow(null) {}
            )
            is BriroRaState.Loaded -> {

                // The measurement system decides both which stats are computed and which unit
                // strings are used for every label below.
                val measurementSystem = globalState.userState.measurementSystem
                val isImperialMeasurementSystem = measurementSystem == MeasurementSystem.IMPERIAL
                // The date is read once and captured by addWaterClicked, so water is added to the
                // day that was shown, even if the tap comes after midnight.
                val currentDate = timeProvider.getLocalDate()
                val briroRaStats = briroRaState.statsFor(measurementSystem, currentDate)
                // The same fraction is used to pick the message and is passed to the view
                // unchanged as progressNormalized.
                val goalProgress = briroRaStats.getGoalProgress()
                // A custom locale from device settings takes precedence. Any other locale setting
                // falls back to the JVM default.
                val locale = globalState.deviceSettingsState.localeSettingsState.let {
                    when (it) {
                        is LocaleSettingsState.CustomLocale -> it.locale
                        else -> Locale.getDefault()
                    }
                }

                // The recommended volume is grouped by locale, for example 2000 becomes "2,000" in
                // an English locale, and placed in the "of …" unit string.
                val recommendedDailyVolumeHint = if (isImperialMeasurementSystem) {
                    localizationProvider.getString(
                        R.string.water_tracker_of_fluid_ounces_shortened,
                        NumberFormatter.formatGroupedNumber(
                            briroRaStats.getRecommendedDailyVolume(),
                            locale
                        )
                    )
                } else {
                    localizationProvider.getString(
                        R.string.water_tracker_of_milliliters_shortened,
                        NumberFormatter.formatGroupedNumber(
                            briroRaStats.getRecommendedDailyVolume(),
                            locale
                        )
                    )
                }

                // The goal-achieved days are only a grouped number, with no unit string.
                val goalAchievedDays =
                    NumberFormatter.formatGroupedNumber(briroRaStats.goalAchievedDays, locale)

                // The total uses the plain unit strings, unlike the "of …" hint above.
                val totalWaterDrunk = if (isImperialMeasurementSystem) {
                    localizationProvider.getString(
                        R.string.water_tracker_fluid_ounces_shortened,
                        NumberFormatter.formatGroupedNumber(
                            briroRaStats.totalWaterDrunk,
                            locale
                        )
                    )
                } else {
                    localizationProvider.getString(
                        R.string.water_tracker_milliliters_shortened,
                        NumberFormatter.formatGroupedNumber(
                            briroRaStats.totalWaterDrunk,
                            locale
                        )
                    )
                }

                // Thresholds: exactly 0 gives stage 0, below 0.33 gives stage 1, below 0.66 gives
                // stage 2, below 1 gives stage 3, and 1 or more gives stage 4. For example, 0.5
                // gives stage_2_new and 1.2 gives stage_4_new.
                val progressMessageRes = when {
                    goalProgress == 0.0f ->
                        R.string.water_tracker_stage_0
                    goalProgress < 0.33 ->
                        R.string.water_tracker_stage_1
                    goalProgress < 0.66 ->
                        R.string.water_tracker_stage_2_new
                    goalProgress < 1.0f ->
                        R.string.water_tracker_stage_3
                    else ->
                        R.string.water_tracker_stage_4_new
                }

                val progressMessage = localizationProvider.getString(progressMessageRes)

                // Imperial labels pass fluidOunces as is, without grouping. Metric labels group
                // milliliters, for example 1000 becomes "1,000". The order stays the same, so a
                // tapped index matches the companion list.
                val localizedVolumeOptions = volumeOptions.map { volumeOption ->
                    if (isImperialMeasurementSystem) localizationProvider.getString(
                        R.string.water_tracker_fluid_ounces_shortened,
                        volumeOption.fluidOunces
                    )
                    else localizationProvider.getString(
                        R.string.water_tracker_milliliters_shortened,
                        NumberFormatter.formatGroupedNumber(volumeOption.milliliters, locale)
                    )
                }

                // Viewing the screen dispatches Refresh and pressing back dispatches Initialize.
                // Adding water looks up the tapped index in volumeOptions and converts that option
                // with toWaterVolume.
                BriroRaViewState.Available(
                    screenViewed = ActionFlow(null) { actionDispatcher.dispatch(BriroRaAction.Refresh) },
                    backClicked = ActionFlow(null) { actionDispatcher.dispatch(BriroRaAction.Initialize) },
                    addWaterClicked = ActionFlow(currentDate) { volumeOptionIndex ->
                        actionDispatcher.dispatch(
                            BriroRaAction.AddWater(
                                date = currentDate,
                                volume = volumeOptions[volumeOptionIndex].toWaterVolume()
                            )
                        )
                    },
                    currentWaterDrunk = briroRaStats.getCurrentWaterDrunk(),
                    recommendedDailyVolumeHint = recommendedDailyVolumeHint,
                    goalAchievedDays = goalAchievedDays,
                    totalWaterDrunk = totalWaterDrunk,
                    progressNormalized = goalProgress,
                    progressMessage = progressMessage,
                    volumeOptions = ArrayList(localizedVolumeOptions)
                )
            }
        }
    }

    /**
     * The portion list is shared by every mapping call. Index 3 resolves to 500 ml or 16 fl oz,
     * depending on the system.
     */
    companion object {
        // Selectable portions: milliliters with their fluid-ounce equivalents
        private val volumeOptions = listOf(
            VolumeOption(milliliters = 150, fluidOunces = 5),
            VolumeOption(milliliters = 250, fluidOunces = 8),
            VolumeOption(milliliters = 350, fluidOunces = 12),
            VolumeOption(milliliters = 500, fluidOunces = 16),
            VolumeOption(milliliters = 750, fluidOunces = 24),
            VolumeOption(milliliters = 1000, fluidOunces = 32)
        )
    }
}
