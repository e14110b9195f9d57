/*
 * Bundles three dependencies as public properties; NotificationPermissionContinuation reads its
 * sdkVersionProvider.
 */
package app.onboarding.maingoal

import app.redux.ActionDispatcher
import app.sdk.SdkVersionProvider

class MainGoalViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val mainGoalItemFactory: MainGoalItemsFactory,
    val sdkVersionProvider: SdkVersionProvider
)
