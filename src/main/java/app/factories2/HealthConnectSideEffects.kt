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
import redux.StateEntryMode
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import subscription.SubscriptionState

/**
 * Wires each HealthConnectAction type to its handler. It also defines the store states whose entry
 * starts loading or dispatches actions.
 */
internal class HealthConnectSideEffects(
    val middleware: HealthConnectSyncController,
    val actionDispatcher: ActionDispatcher,
): Middleware {

    private companion object {
        /**
         * Shared by every registration below, so all handlers follow one execution policy.
         * Changing it here changes all of them.
         */
        val POLICY = ExecutionPolicy.CANCEL_PREVIOUS
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every handler gets this instance as owner and reaches the controller and the dispatcher
        // through it.
        val refreshStateHandler = RefreshStateHandler(this@HealthConnectSideEffects)
        // All handlers are registered on the same scope as the side-effects block.
        val scope = sideEffectsScope.scope

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.RefreshHealthConnectState>(
            policy = POLICY,
            reduceHandler = refreshStateHandler,
            scope = scope
        )

        val refreshPermissionsHandler = RefreshPermissionsHandler(this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.RefreshPermissionsInfo>(
            policy = POLICY,
            reduceHandler = refreshPermissionsHandler,
            scope = scope
        )

        val openGooglePlayHandler = OpenGooglePlayHandler(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.OpenGooglePlayClicked>(
            policy = POLICY,
            reduceHandler = openGooglePlayHandler,
            scope = scope
        )

        val loadBannerStatusesEffect = LoadBannerStatusesEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.SetupHealthConnectClicked>(
            policy = POLICY,
            reduceHandler = loadBannerStatusesEffect,
            scope = scope
        )

        val privacyPolicyClickHandler = PrivacyPolicyClickHandler(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.PrivacyPolicyClicked>(
            policy = POLICY,
            reduceHandler = privacyPolicyClickHandler,
            scope = scope
        )

        val clearStateEffect = ClearStateEffect(this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.CloseSyncScreen>(
            policy = POLICY,
            reduceHandler = clearStateEffect,
            scope = scope
        )

        val openHealthConnectHandler = OpenHealthConnectHandler(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.OpenHealthConnectClicked>(
            policy = POLICY,
            reduceHandler = openHealthConnectHandler,
            scope = scope,
        )

        val savePermissionEffect = SavePermissionEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.GrantPermissionClicked>(
            policy = POLICY,
            reduceHandler = savePermissionEffect,
            scope = scope
        )

        val showBannerEffect = LoadBannerEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.ValbeRelViewed>(
            policy = POLICY,
            reduceHandler = showBannerEffect,
            scope = scope
        )

        val syncPermissionsEffect = SyncPermissionsEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.SyncHealthConnectViewed>(
            policy = POLICY,
            reduceHandler = syncPermissionsEffect,
            scope = scope,
        )

        val setInitialStateEffect = SetInitialStateEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.GrantPopUpViewed>(
            policy = POLICY,
            reduceHandler = setInitialStateEffect,
            scope = scope,
        )

        val loadPermissionsEffect = LoadPermissionsEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.RevokePermissions>(
            policy = POLICY,
            reduceHandler = loadPermissionsEffect,
            scope = scope
        )

        // Pairings go by action type, not by handler name. For example, HideBanner runs
        // RefreshPermissionsEffect, which starts installing Health Connect.
        val refreshPermissionsEffect = RefreshPermissionsEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.HideBanner>(
            policy = POLICY,
            reduceHandler = refreshPermissionsEffect,
            scope = scope
        )

        val keepBannerHandler = KeepBannerHandler(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.KeepBanner>(
            policy = POLICY,
            reduceHandler = keepBannerHandler,
            scope = scope,
        )

        val updatePermissionsEffect = UpdatePermissionsEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.CloseBanner>(
            policy = POLICY,
            reduceHandler = updatePermissionsEffect,
            scope = scope
        )

        val permissionsGrantedHandler = PermissionsGrantedHandler(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.PermissionsGranted>(
            policy = POLICY,
            reduceHandler = permissionsGrantedHandler,
            scope = scope,
        )

        val saveHealthConnectDataEffect = SaveHealthConnectDataEffect(owner = this@HealthConnectSideEffects)

        sideEffectsScope.addOnAction<GlobalState, HealthConnectAction.SyncNewDataSuccess>(
            policy = POLICY,
            reduceHandler = saveHealthConnectDataEffect,
            scope = scope,
        )

        // Returns the same block it was given, with all registrations added.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Keeps the base configuration before adding the state cases below.
        super.configure(flowMibeRioBuilder)

        // Initial entry: while the permissions state is Initial, SendPermissionsRequestEffect
        // dispatches RefreshHealthConnectState.
        flowMibeRioBuilder.defineStateWithCases(
            casePredicate = { it.healthMetricsState.state is FitnessPermissionsUiState.Initial },
            name = "InitHealthConnectState",
            entryMode = StateEntryMode.INITIAL,
            onEnter = {
                addUnordered(
                    block = SendPermissionsRequestEffect(owner = this@HealthConnectSideEffects)
                )
            }
        )

        // Loads permissions info only when all of these hold: permissions are Prepared, the
        // profile is Loaded and eligible, the subscription is Active, and the device is a tablet
        // or a phone.
        flowMibeRioBuilder.defineStateWithCases(
            casePredicate = { globalState ->
                globalState.healthMetricsState.state is FitnessPermissionsUiState.Prepared &&
                    (globalState.profileState.state as? ProfileState.Loaded)?.profile?.isEligible == true &&
                    globalState.subscriptionState is SubscriptionState.Active &&
                    (globalState.deviceState as? DeviceState.Available)?.type.let {
                        // A device that is not Available gives a null type. A null type matches
                        // neither check, so the whole predicate is false.
                        it is DeviceType.Tablet || it is DeviceType.Phone
                    }
            },
            name = "loadFitnessPermissionsInfo",
            onEnter = {
                addUnordered(
                    block = LoadFitnessPermissionsInfoEffect(owner = this@HealthConnectSideEffects)
                )
            }
        )

        // Once every permission is granted, dispatches CloseSyncScreen, which ClearStateEffect
        // turns into navigation.
        flowMibeRioBuilder.defineStateWithCases(
            casePredicate = IsPermissionGrantedPredicate(),
            name = "healthConnectPermissionGranted",
            onEnter = {
                addUnordered(
                    block = SendInitialActionEffect(owner = this@HealthConnectSideEffects)
                )
            }
        )

        // While banner statuses are Initial, attaches the mediator block through
        // ObserveBannerStatesEffect.
        flowMibeRioBuilder.defineStateWithCases(
            casePredicate = HasNoBannerStatusesPredicate(),
            name = "loadHealthConnectBannerStatuses",
            onEnter = ObserveBannerStatesEffect(owner = this@HealthConnectSideEffects)
        )
    }
}
