/*
 * Wires the permissions feature into the app's redux setup. install attaches one side-effect
 * handler for each listed PermissionAction type to the given block. configure adds two named
 * definitions to the reducer builder: one started by StartTrigger, and one conditioned on the app
 * being visible. Every handler is built with a reference to this feature, so it can reach the
 * shared PermissionsMiddleware through it.
 */
package permissions

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.lifecycle3.LifecycleState
import app.chat.factory.GlobalState

/**
 * Handlers receive the whole feature rather than the middleware itself, and the public middleware
 * property is how they reach it.
 */
class PermissionsFeature(
    val middleware: PermissionsMiddleware,
) : Middleware {

    /**
     * Registrations happen inside apply, so the caller gets back the same block it passed in, now
     * with the handlers added. Every registration uses ExecutionPolicy.CANCEL_PREVIOUS.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // The qualified this@PermissionsFeature is required because a bare this inside apply
        // refers to the builder block, not to the feature.
        onAction<PermissionAction.TurnOnPermission>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            TurnOnPermissionHandler(this@PermissionsFeature),
        )
        onAction<PermissionAction.RequestSpecialPermission>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DismissEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.PermissionStatusChanged>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            AcceptEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.IncrementNumberOfRequestedPermission>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            NotificationPermissionEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.ClosePermissionScreen>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ClosedEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Load>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            GrantedEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Loaded>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ClickEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Check>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ViewedEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Request>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ClosedEffectAction(this@PermissionsFeature),
        )
        onAction<PermissionAction.Cancel>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            RequestEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Close>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            DeniedEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Granted>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            CancelledEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.Denied>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            SnackbarEffect(this@PermissionsFeature),
        )
        onAction<PermissionAction.ShowGoToSettingsSnackbar>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            ShowGoToSettingsSnackbarHandler(this@PermissionsFeature),
        )
        onAction<PermissionAction.OpenAppSystemSettings>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            CancelEffect(this@PermissionsFeature),
        )
    }


    /**
     * Both definitions are added to the passed builder in place. The apply result is discarded,
     * and nothing is returned.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.apply {
            // The launch entry is tied to StartTrigger, takes a new HasPendingRequestPredicate
            // instance, and is handled by ShowRequestHandler.
            defineState(
                HasPendingRequestPredicate(),
                "refreshPermissionsStateOnAppLaunch",
                StartTrigger,
                ShowRequestHandler(this@PermissionsFeature),
            )

            // The lambda reads only the lifecycle field of GlobalState, and any lifecycle value
            // other than LifecycleState.AppVisible makes it false.
            defineStateWithCases(
                { it.appModeLifecycleState is LifecycleState.AppVisible },
                "refreshPermissionsStateOnAppInForeground",
                ShowPendingRequestHandler(this@PermissionsFeature),
            )
        }
    }
}
