/*
 * Connects Health Connect actions and global-state conditions to handlers that call the shared
 * controller or dispatch further actions. install binds each action type to one handler object,
 * all with the same policy. Each handler gets this instance as owner, which is how it reaches
 * middleware and actionDispatcher. configure defines named states by predicates over GlobalState
 * and attaches state handlers to them. Some state handlers only dispatch actions that install has
 * bound. For example, the Initial state dispatches RefreshHealthConnectState, and the all-granted
 * state dispatches CloseSyncScreen, which ClearStateEffect turns into navigation.
 */
package app.factories2

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import device.DeviceState
import device.DeviceType
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.HealthConnectAction
import profile.ProfileState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState

class HealthConnectSideEffects(
    val middleware: HealthConnectSyncController,
    val actionDispatcher: ActionDispatcher,
): Middleware {

    private companion object {
        /**
         * Shared by all 17 onAction registrations in install, so changing it changes the policy
         * for every one of them.
         */
        val POLICY = ExecutionPolicy.CANCEL_PREVIOUS
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // A handler's name does not reliably tell what it triggers, so read its body. For example,
        // SetupHealthConnectClicked goes to LoadBannerStatusesEffect, which calls saveState with
        // the current permissions state.
        sideEffectsScope.onAction<HealthConnectAction.RefreshHealthConnectState>(POLICY, RefreshStateHandler(this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.RefreshPermissionsInfo>(POLICY, RefreshPermissionsHandler(this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.OpenGooglePlayClicked>(POLICY, OpenGooglePlayHandler(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.SetupHealthConnectClicked>(POLICY, LoadBannerStatusesEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.PrivacyPolicyClicked>(POLICY, PrivacyPolicyClickHandler(this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.CloseSyncScreen>(POLICY, ClearStateEffect(this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.OpenHealthConnectClicked>(POLICY, OpenHealthConnectHandler(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.GrantPermissionClicked>(POLICY, SavePermissionEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.ValbeRelViewed>(POLICY, LoadBannerEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.SyncHealthConnectViewed>(POLICY, SyncPermissionsEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.GrantPopUpViewed>(POLICY, SetInitialStateEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.RevokePermissions>(POLICY, LoadPermissionsEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.HideBanner>(POLICY, RefreshPermissionsEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.KeepBanner>(POLICY, KeepBannerHandler(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.CloseBanner>(POLICY, UpdatePermissionsEffect(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.PermissionsGranted>(POLICY, PermissionsGrantedHandler(owner = this@HealthConnectSideEffects))

        sideEffectsScope.onAction<HealthConnectAction.SyncNewDataSuccess>(POLICY, SaveHealthConnectDataEffect(owner = this@HealthConnectSideEffects))

        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the interface's own configuration before the states below are defined.
        super.configure(flowMibeRioBuilder)

        // In the state where permissions are still Initial, SendPermissionsRequestEffect
        // dispatches RefreshHealthConnectState, which install routes to RefreshStateHandler.
        flowMibeRioBuilder.defineStateWithCases(
            { it.healthMetricsState.healthConnectState is FitnessPermissionsUiState.Initial },
            "InitHealthConnectState",
        ) {
            addUnordered(SendPermissionsRequestEffect(owner = this@HealthConnectSideEffects))
        }

        // Loading fitness permission info needs all four conditions: a Prepared permissions state,
        // a Loaded profile marked eligible, a Subscribed subscription, and an Available phone or
        // tablet device. If any piece is missing or not yet loaded, the predicate is false.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = { globalState ->
                globalState.healthMetricsState.healthConnectState is FitnessPermissionsUiState.Prepared &&
                    (globalState.profileState.state as? ProfileState.Loaded)?.profile?.isEligible == true &&
                    globalState.subscriptionState is SubscriptionState.Subscribed &&
                    (globalState.deviceState as? DeviceState.Available)?.type.let {
                        // let is called without ?., so it also runs on null. When the device is
                        // not Available the type is null, null is neither Tablet nor Phone, and
                        // the check yields false.
                        it is DeviceType.Tablet || it is DeviceType.Phone
                    }
            },
            name = "loadFitnessPermissionsInfo",
        ) {
            addUnordered(LoadFitnessPermissionsInfoEffect(owner = this@HealthConnectSideEffects))
        }

        // Holds only once permissions are Initialized and all granted. This is the state whose
        // handler dispatches CloseSyncScreen.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = IsPermissionGrantedPredicate(),
            name = "healthConnectPermissionGranted",
        ) {
            addUnordered(SendInitialActionEffect(owner = this@HealthConnectSideEffects))
        }

        // Takes a block object instead of a lambda. The predicate turns false once
        // HealthConnectReducer stores Loaded banner statuses.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = HasNoBannerStatusesPredicate(),
            name = "loadHealthConnectBannerStatuses",
            block = ObserveBannerStatesEffect(owner = this@HealthConnectSideEffects)
        )
    }
}
