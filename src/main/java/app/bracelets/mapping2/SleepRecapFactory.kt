package app.bracelets.mapping2

import app.domain.model.TimeProvider
import app.band.state.BraceletsState
import app.band.state.RecapAvailabilityState
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSleepCondition
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import gardelia.mappers.GardeLiaSleepConditionMapper
import profilesync.LoadState

/**
 * Holds the time provider and sleep condition mapper; gives the tips the daily recap shows.
 */
class SleepRecapFactory(
    val timeProvider: TimeProvider,
    val sleepConditionMapper: GardeLiaSleepConditionMapper,
) {
    /**
     * The sleep tip of the recap day: cut sleep and oversleep each have one, normal sleep none.
     */
    fun getTips(userPropertiesState: LoadState, braceletsState: BraceletsState): List<GardeLiaTip> {
        val recapState = braceletsState.dailyRecapState as? RecapAvailabilityState.Available ?: return emptyList()
        val sleepInfo = braceletsState.healthData.dailySleep[recapState.lastDayWithRecap] ?: return emptyList()
        return when (sleepConditionMapper.fromSleepInfo(sleepInfo)) {
            GardeLiaSleepCondition.INSUFFICIENT -> listOf(GardeLiaTip.CUTTING_BACK_ON_SLEEP)
            GardeLiaSleepCondition.OVERSLEEP -> listOf(GardeLiaTip.TOO_MUCH_SLEEP)
            else -> emptyList()
        }
    }
}
