/*
 * Bundles the dispatcher, screen-sharing repository, external display observer and analytics
 * wrapper into one object that only holds these references.
 */
package app.devicesettings

import app.redux.ActionDispatcher
import screensharing.ExternalDisplayObserver
import screensharing.ScreenSharingRepository

class ScreenSharingDependencies(
    val actionDispatcher: ActionDispatcher,
    val screenSharingProvider: ScreenSharingRepository,
    val externalDisplayStatusObserver: ExternalDisplayObserver,
    val screenSharingAnalytics: ScreenSharingAnalytics,
)
