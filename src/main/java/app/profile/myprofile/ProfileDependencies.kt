/*
 * Bundles the services the profile code shares. ActivityTypeTitleMapper reads its titles through
 * the localization provider here. It holds no logic.
 */
package app.profile.myprofile

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import healthconnect.banner.HealthConnectBannerTypeProvider
import app.sdk.SdkVersionProvider

class ProfileDependencies constructor(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val sdkVersionProvider: SdkVersionProvider,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
)
