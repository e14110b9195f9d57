/*
 * Builds a permission screen view state for one permission type. The first props factory that
 * supports the type supplies the texts and the flow actions for clicks, dismiss, dialog result and
 * rationale. Two further callbacks are bound back to this mapper so that they dispatch through its
 * action dispatcher.
 */
package app.di.factories2

import app.redux.ActionDispatcher
import app.permissions.PermissionPropsFactories
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType

class PermissionViewStateMapper(
    val facade: PermissionPropsFactories,
    val actionDispatcher: ActionDispatcher
) {

    /**
     * The screen of [type] from the first props factory that supports it (NoSuchElementException
     * when none does); its special-permission request and turn-on callbacks are
     * MapPermissionLambda1 and MapPermissionLambda2.
     */
    fun mapPermission(type: PermissionType, openPreferredActivity: Boolean): PermissionScreenViewState {
        // Factories are checked in list order, so when several support the type the earliest one
        // wins; create() runs again on every call.
        val props = facade.factories.first { it.isSupported(type) }.create()
        // openPreferredActivity is passed straight through to the view state; this method reads it
        // nowhere else.
        return PermissionScreenViewState(
            PermissionScreenState(
                type = type,
                title = props.title,
                subtitle = props.subtitle,
                primaryButtonText = props.primaryButtonText,
                secondaryButtonText = props.secondaryButtonText,
                callbacks = PermissionCallbacks(
                    primaryClick = props.primaryButtonFlow.action,
                    secondaryClick = props.secondaryButtonFlow.action,
                    dismiss = props.dismissFlow.action,
                    acceptCallBack = props.dialogResultFlow.action,
                    rationaleShown = props.rationaleFlow.action,
                    requestSpecialPermission = MapPermissionLambda1(this, type)::invoke,
                    turnOnPermission = MapPermissionLambda2(this)::invoke,
                ),
            ),
            openPreferredActivity,
        )
    }
}
