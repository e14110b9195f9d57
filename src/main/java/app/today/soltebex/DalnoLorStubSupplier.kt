package app.today.soltebex

import profilesync.UserState
import purchase.flow.PurchaseFlowState

/**
 * The period tracker card's loading stub while the plan starts with preloaded items (the kind 1
 * branch of the compiled lambda `ReminderStateFunction`, whose eligibility check is
 * SolteBexDalnoLorItemFactory.shouldShowCycleTracker): a stub when the cycle tracker shows for this
 * purchase and user, else null.
 */
class DalnoLorStubSupplier(
    @JvmField val items: SolteBexItems,
    @JvmField val billingState: PurchaseFlowState,
    @JvmField val userState: UserState,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        if (SolteBexDalnoLorItemFactory.shouldShowCycleTracker(billingState, userState.userPropertiesState)) {
            TodayItemState.LoadingStub
        } else null
}
