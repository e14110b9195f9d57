/*
 * Builds CurrentWeightViewState from GlobalState. The starting weight comes from the newest logged
 * entry, then the stored profile weight, then 25 kg, and is converted to pounds. The log-date
 * window comes from the clock and the account creation day. Back and add taps dispatch redux
 * actions through the mapper, and the tap source passes through unchanged.
 */
package currentweight

import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.chat.factory.GlobalState
import app.health.model.convertToPounds
import healthmetrics.DateRangeMode
import profilesync.LoadState
import actions.ActionFlow
import app.profile.redux.AddCurrentWeight
import app.profile.redux.BackClicked
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.Function1

internal class MapToViewStateFunction(
    private val mapper: CurrentWeightViewStateMapper,
    private val source: AddWeightTapSource
) : Function1<GlobalState, CurrentWeightViewState> {

    override fun invoke(globalState: GlobalState): CurrentWeightViewState {
        val userState = globalState.userState
        // Any profile state other than Loaded becomes null here, which skips the profile-based
        // fallbacks below.
        val userPropertiesState = userState.userPropertiesState as? LoadState.Loaded

        val weightState = globalState.healthMetricsState.localMetricsState.weightState

        val currentDate = mapper.timeProvider.getLocalDate()
        // This yields null for a missing or empty entry list, so the weight drops through to the
        // profile value.
        val latestEntry = weightState.getEntries()?.firstOrNull()
        // Latest logged entry if available, else the user's stored weight, else default
        val currentWeightKg = latestEntry?.weightKg?.toDouble()
            ?: userPropertiesState?.user?.currentWeight?.toDouble()
            ?: 25.0
        // The entry's source goes to the pound conversion with the kg value, and is null when the
        // profile weight or default was used.
        val currentWeightLb = convertToPounds(currentWeightKg, latestEntry?.source)
        val currentLogDate = mapper.timeProvider.getLocalDate()

        // minLogDate is the creation day (createdAt in epoch seconds, read in the system zone) if
        // it falls after the window start, otherwise the window start; with a 7-day range and
        // today 10 June, the start is 4 June, so 8 June stays and 1 May becomes 4 June.
        return CurrentWeightViewState(
            currentWeightUnit = when (userState.measurementSystem) {
                MeasurementSystem.METRIC -> WeightUnit.KG
                MeasurementSystem.IMPERIAL -> WeightUnit.LB
            },
            currentWeightKg = currentWeightKg.toFloat(),
            currentWeightLb = currentWeightLb.toFloat(),
            currentLogDate = currentLogDate,
            minLogDate = userPropertiesState?.user?.createdAt
                ?.let { Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(it)).atZone(ZoneId.systemDefault()).toLocalDate() }
                ?.takeIf { it > currentDate.minusDays(DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS.toLong() - 1) }
                ?: currentDate.minusDays(DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS.toLong() - 1),
            maxLogDate = currentLogDate,
            logDateFormat = mapper.dateFormatProvider.mediumDatePattern(),
            onBackClicked = ActionFlow(null) { mapper.actionDispatcher.dispatch(BackClicked) },
            onAddClicked = ActionFlow(null) { altWeight, weightUnit, date ->
                mapper.actionDispatcher.dispatch(
                    AddCurrentWeight(
                        weight = altWeight,
                        isImperial = weightUnit == WeightUnit.LB,
                        logDate = date,
                        source = source
                    )
                )
            },
            source = source
        )
    }
}
