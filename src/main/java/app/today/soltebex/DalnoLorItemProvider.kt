package app.today.soltebex

import actions.ClickAction
import app.today.soltebex.TodayItemState.ContentItemState
import com.jalvivo.workoutme.R
import devicesettings.DeviceSettingsState
import app.nordatra.DalnoLorState
import profilesync.UserState
import purchase.flow.PurchaseFlowState

/**
 * Yields null when the cycle tracker should not appear, so callers must skip null.
 */
class DalnoLorItemProvider(
    val homeState: SolteBexItems,
    val billingState: PurchaseFlowState,
    val userState: UserState,
    val dalnoLorState: DalnoLorState,
    val deviceSettingsState: DeviceSettingsState
) : () -> TodayItemState? {

    override fun invoke(): TodayItemState? {
        // Inside with, localizationProvider and imagePropsFactory resolve on the factory, which is
        // also handed to the click handler.
        return with(homeState.dalnoLorItemFactory) {
            if (shouldShowCycleTracker(billingState, userState.userProperties)) {

                val title = localizationProvider.getString(R.string.period_tracker_track_cycle)
                val subtitle = localizationProvider.getString(R.string.period_tracker_daily_recommendations)

                ContentItemState.DalnoLorContent(
                    SolteBexItemProps(
                        canonicalName = "DalnoLor",
                        title = title,
                        completed = dalnoLorState.lastVisitDate == deviceSettingsState.dateTimeAccessor.now().toLocalDate(),
                        subtitle = subtitle,
                        image = imagePropsFactory.toImageSource(
                            localImageRes = R.drawable.img_cycle_tracker
                        ),
                        onClick = ClickAction(null, DalnoLorItemSuspendFunction(this@with))
                    ),
                    this.solteBexItemCanonicalNameProvider.getCanonicalName(
                        "DalnoLor"
                    )
                )
            } else null
        }
    }
}
