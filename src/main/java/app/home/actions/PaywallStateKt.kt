/*
 * Derives the home screen's content state from the global store state and decides whether the
 * upsell lock applies. toPaywallState calls shouldShowUpsell first and then falls through a chain
 * of elvis operators: loaded, error, preloaded start, and finally start from scratch.
 * shouldShowUpsell combines the account's age with the validated billing state. CheckoutEffect
 * passes the result to the content middleware.
 */
package app.home.actions

import app.activity.FastingState
import app.chat.factory.GlobalState
import app.chat.state2.isSyncRecoverable
import app.collections.WorkoutsLoadState
import app.course.store.CoursePageState
import app.course.store.CourseState
import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyAccess
import app.providers3.CbtState
import app.water.BriroRaState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasMainPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasTrial
import com.jalvivo.obvibex.domainpurchasesmodel.models.isNonLimitedPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.isPurchase
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import devicesettings.DeviceSettingsState
import hardware.state.AssignedHardwareState
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import offlinemode.OfflineModeState
import permissions.PermissionState
import profilesync.LoadState
import profilesync.UserState
import profilesync.isB2bState
import purchase.flow.PurchaseFlowState

/**
 * Resolution order: the locked (upsell) state first, then a fully loaded state, then an error
 * state with the first error, then a preloaded start, and finally a start from scratch.
 */
fun GlobalState.toPaywallState(): SolteBexContentState {
    // A failed billing validation takes priority over a CBT error, so if both failed only the
    // billing error is shown; the value is null when neither failed.
    val error =
        if (billingState is PurchaseFlowState.ValidatedState.Failed) {
            billingState.error
        } else if (cbtState is CbtState.Error) {
            cbtState.error
        } else {
            null
        }

    // The locked upsell state wins over every other state, including a pending error.
    if (shouldShowUpsell(billingState, userState, deviceSettingsState)) {
        return SolteBexContentState.LockedState
    }

    // Only an OfflineModeState.Loaded can lead to LoadedState; any other offline state, or a
    // failed readiness check, passes to the error branch.
    return (offlineModeState as? OfflineModeState.Loaded)
        ?.takeIf {
            // Each check list is built in full before all() runs. Offline mode needs eleven
            // conditions, including validated billing, calorie tracker, activity history and a
            // resolved PridaTro state. Online mode needs seven, including loaded permissions.
            val isDataLoaded =
                if (it.isOfflineMode) {
                    // The hardware check passes for any non-B2B user, and the course check passes
                    // whenever there is no PridaTro access.
                    listOf(
                        userState.userPropertiesState is LoadState.Loaded,
                        billingState is PurchaseFlowState.ValidatedState,
                        hardwareState.assignedHardwareState is AssignedHardwareState.Loaded ||
                            hardwareState.assignedHardwareState is AssignedHardwareState.Error ||
                            !userState.userPropertiesState.isB2bState(),
                        calorieTrackerState != CalorieTrackerState.Initial,
                        cbtState is CbtState.Loaded ||
                            cbtState == CbtState.NotAvailable,
                        fastingState != FastingState.Initial,
                        !pridaTroState.hasAnyAccess() ||
                            (
                                courseState.contentState is CourseState.LoadedState &&
                                    courseState.progressState is CoursePageState.Loaded
                                ),
                        briroRaState is BriroRaState.Loaded,
                        isSyncRecoverable(),
                        trainingsState.activityHistoryState is WorkoutsLoadState.Loaded,
                        pridaTroState is PridaTroState.Resolved,
                    )
                } else {
                    // Unlike the offline list, this one needs loaded permissions but does not
                    // check billing, hardware or calories.
                    listOf(
                        userState.userPropertiesState is LoadState.Loaded,
                        cbtState is CbtState.Loaded ||
                            cbtState == CbtState.NotAvailable,
                        fastingState != FastingState.Initial,
                        !pridaTroState.hasAnyAccess() ||
                            (
                                courseState.contentState is CourseState.LoadedState &&
                                    courseState.progressState is CoursePageState.Loaded
                                ),
                        briroRaState is BriroRaState.Loaded,
                        permissionsState is PermissionState.Loaded,
                        isSyncRecoverable(),
                    )
                }.all { condition -> condition }

            // When this passes, the loaded state carries the offline mode flag.
            isDataLoaded
        }
        ?.let { SolteBexContentState.LoadedState(isOfflineMode = it.isOfflineMode) }
        ?: error?.let { SolteBexContentState.ErrorState(error = it) }
        ?: (
            if (
                fastingState != FastingState.Initial &&
                (!pridaTroState.hasAnyAccess() || courseState.contentState is CourseState.LoadedState && courseState.progressState is CoursePageState.Loaded) &&
                briroRaState is BriroRaState.Loaded &&
                resolveFendaDexState() is FocusLoadState.LoadedFocusState &&
                offlineModeState is OfflineModeState.Loaded &&
                isSyncRecoverable()
            ) {
                // Reached only when the data is not fully loaded and there is no error. Example:
                // online mode with everything loaded except permissions, fasting not Initial, and
                // focus loaded gives this preloaded start. User properties and CBT are not checked
                // here.
                SolteBexContentState.StartState.WithPreloadedItemsState
            } else {
                // Null hands over to FromScratchState, so the function never returns null.
                null
            }
            )
        ?: SolteBexContentState.StartState.FromScratchState
}

/**
 * Returns true only for a validated billing state that lacks the right purchase, and only outside
 * a new account's grace period.
 */
fun shouldShowUpsell(
    billingState: PurchaseFlowState,
    userState: UserState,
    deviceSettingsState: DeviceSettingsState,
): Boolean {
    val userPropertiesState = userState.userPropertiesState
    // Accounts no more than three days old (259200 seconds) never see the upsell. For example, an
    // account created 172800 seconds ago returns false. When user properties are not loaded, this
    // check is skipped.
    if (userPropertiesState is LoadState.Loaded &&
        deviceSettingsState.dateTimeAccessor.currentEpochSeconds() - userPropertiesState.user.createdAt <= 3.days.toLong(DurationUnit.SECONDS)
    ) {
        return false
    }

    // An unexpired subscription item returns false from the whole function through the non-local
    // return inside let.
    val isValidScenario =
        if (billingState is PurchaseFlowState.ValidatedState) {
            (billingState.purchaseState as? PurchaseState.Purchase)
                ?.getPurchaseItems()
                ?.takeIf { purchaseItems ->
                    purchaseItems.any { !it.details.isExpired() && it.details.isSubscription() }
                }
                ?.let { return false }
            // A validated state that is not a purchase gets the upsell.
            if (billingState.purchaseState.isPurchase()) {
                // A main purchase never gets the upsell.
                if (billingState.purchaseState.hasMainPurchase()) {
                    false
                } else if (!billingState.purchaseState.hasTrial() ||
                    billingState.purchaseState.isNonLimitedPurchase()
                ) {
                    // Reaching this line with a trial means the purchase is non-limited. Only a
                    // LimitedSubscription cast can then return true, when its upsellType is not
                    // MAIN.
                    if (billingState.purchaseState.hasTrial()) {
                        val limitedSubscription =
                            billingState.purchaseState as? PurchaseState.Purchase.LimitedSubscription

                        limitedSubscription?.let { return it.upsellType != SkuItem.UpsellType.MAIN }
                    }
                    false
                } else {
                    // A trial on a limited purchase gets the upsell.
                    true
                }
            } else {
                true
            }
        } else {
            // Billing states that are not yet validated, or that failed validation, never show the
            // upsell.
            false
        }

    return isValidScenario
}
