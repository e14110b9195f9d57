/*
 * Builds the DalnoLor card for the today list, or null when
 * SolteBexDalnoLorItemFactory.shouldShowCycleTracker rejects the billing state and user
 * properties. Strings, click handler and canonical name come from homeState.dalnoLorItemFactory,
 * and the checked mark compares the stored last visit date with the device's current date.
 */
package app.today.soltebex

import actions.ActionFlow as ClickAction
import app.today.soltebex.TodayItemState.ContentItemState
import com.jalvivo.workoutme.R
import devicesettings.DeviceSettingsState
import app.nordatra.DalnoLorState
import profilesync.UserState
import purchase.flow.PurchaseFlowState

/**
 * Being a () -> TodayItemState?, the provider is called like a lambda and rebuilds the card on
 * each call.
 */
class DalnoLorItemProvider(
    val homeState: SolteBexItems,
    val billingState: PurchaseFlowState,
    val userState: UserState,
    val dalnoLorState: DalnoLorState,
    val deviceSettingsState: DeviceSettingsState
) : () -> TodayItemState? {

    override fun invoke(): TodayItemState? {
        return with(homeState.dalnoLorItemFactory) {
            if (SolteBexDalnoLorItemFactory.shouldShowCycleTracker(billingState, userState.userPropertiesState)) {

                val title = localizationProvider.getString(R.string.period_tracker_track_cycle)
                val subtitle = localizationProvider.getString(R.string.period_tracker_daily_recommendations)

                // Only the date parts are compared, so a visit late yesterday leaves checked false
                // after midnight; the click handler gets the factory itself through this@with.
                ContentItemState.DalnoLorContent(
                    SolteBexItemProps(
                        tag = "DalnoLor",
                        title = title,
                        checked = dalnoLorState.lastVisitDate == deviceSettingsState.dateTimeAccessor.currentDateTime().toLocalDate(),
                        description = subtitle,
                        imageProps = ImageSource.LocalImageSource(
                            R.drawable.img_cycle_tracker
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
