package routing

import sdk.management.firebase.RemoteConfigManager2

/**
 * The purchase screen's router (AlvaNoFragment.router): its injector fills it with the remote
 * configuration (AppComponent.deepLinkProvider2), so it is that class under the screen's name.
 */
typealias ScreenRouter = RemoteConfigManager2
