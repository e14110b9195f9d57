package appactions

import redux.ReduxAction

/**
 * App-wide signals the period tracker sends when something other features may follow changes:
 * the consents, the cycle data, a newly created period profile.
 */
sealed interface AppAction : ReduxAction {
    data object ConsentsChanged : AppAction
    data object VelveRixChanged : AppAction
    data object PeriodProfileCreated : AppAction
}
