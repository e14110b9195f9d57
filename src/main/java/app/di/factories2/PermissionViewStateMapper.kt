package app.di.factories2

import app.redux.ActionDispatcher
import app.permissions.PermissionPropsFactories

/**
 * Bundles the props factories and dispatcher so each lambda takes a single dependency.
 */
class PermissionViewStateMapper(
    val facade: PermissionPropsFactories,
    val actionDispatcher: ActionDispatcher
)
