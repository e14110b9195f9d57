/*
 * Declares the suspending side effects of the referral program, and the effect classes call
 * methods with these names on store.middleware. The loading calls take RegionState.Loaded, so
 * callers must resolve the region first, as LoadCodeEffect and LoadGiftInfoEffect do before
 * calling them.
 */
package app.referral

import app.deeplink3.DeepLink
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import devicesettings.region.RegionState
import profilesync.LoadState
import profilesync.UserState

public interface ReferralEffectHandler {
    public suspend fun renderState(loadState: LoadState, state: ReferralProgramState)
    public suspend fun loadCode(state: RegionState.Loaded)
    public suspend fun shareReferral(userState: UserState, state: ReferralProgramState)
    public suspend fun logIn()
    public suspend fun register()
    public suspend fun dismissLogInPopUp()
    public suspend fun navigateBack()
    public suspend fun openExploreStore(userState: UserState)
    public suspend fun shareOrTerms(userState: UserState)
    /**
     * Accepts a nullable link, and ForwardedActionEffect passes the deepLink from
     * DeepLinkAction.Loaded here.
     */
    public suspend fun startAmazonTerms(parsedPlaystoreLink: DeepLink?)
    public suspend fun fetchCodeState()
    public suspend fun trackSource(source: String)
    /**
     * Only reached with a loaded region, from LoadGiftInfoEffect and LoadGiftInfoStateEffect.
     */
    public suspend fun loadGiftInfo(regionState: RegionState.Loaded)

    //region analytics effects
    public suspend fun trackErrorViewed(type: ReferralProgramLoadingErrorType)
    //endregion
}
