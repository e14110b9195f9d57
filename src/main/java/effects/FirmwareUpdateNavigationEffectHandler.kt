package effects

import sdk.management.firebase.RemoteConfigManager2

/**
 * The firmware update screen's navigator: what FirmwareUpdateFragmentMembersInjector sets it from
 * (deepLinkProvider2, the remote configuration manager), as routing.ScreenRouter names the same object.
 */
typealias FirmwareUpdateNavigationEffectHandler = RemoteConfigManager2
