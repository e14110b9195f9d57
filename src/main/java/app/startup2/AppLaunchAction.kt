/*
 * Defines the Redux actions that trigger launch side effects: tracking a push-originated launch
 * and signalling that the app launched.
 */
package app.startup2

import app.deeplink3.LaunchModel
import redux.ReduxAction

sealed class AppLaunchAction : ReduxAction {
    data class TrackLaunchFromPush(val launchModel: LaunchModel) : AppLaunchAction()
    data object AppLaunched : AppLaunchAction()
}
