package app.moretab.redux

import android.net.Uri
import app.analytics4.ScreenEventTracker
import app.deeplink3.DeepLink
import app.deeplink4.MoreTabCoordinator
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.referral.ReferralAction
import app.referral.ReferralEffectHandler
import app.referral.ReferralProgramState
import app.referral.model.ReferralCode
import app.usecase.Result
import auth.events.OpenLogin
import auth.events.OpenRegistration
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import devicesettings.region.RegionState
import di.factory.ClickIdProvider
import profilesync.LoadState
import profilesync.UserState
import referral.GetReferralCodeUseCase
import referral.GetReferralGiftInfoUseCase
import session.injection.StoreUrlHolder
import user.UserAccount

/**
 * The referral screen's effects: a signed-in user's code, the gift on offer for a guest, sharing,
 * log in and the store.
 */
class ReferralProgramMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: MoreTabCoordinator,
    private val localizedStrings: LocalizedStrings,
    private val timeProvider: TimeProvider,
    private val getReferralCodeUseCase: GetReferralCodeUseCase,
    private val getReferralGiftInfoUseCase: GetReferralGiftInfoUseCase,
    private val screenEventTracker: ScreenEventTracker,
    private val storeUrlHolder: StoreUrlHolder,
    private val clickIdProvider: ClickIdProvider,
) : ReferralEffectHandler {

    /**
     * Nothing loaded yet: a signed-in user's code is loaded, a guest sees the gift on offer.
     */
    override suspend fun renderState(loadState: LoadState, state: ReferralProgramState) {
        if (state.codeState !is ReferralProgramState.ReferralCodeState.InitialState) return
        val isIdentified = (loadState as? LoadState.Loaded)?.user?.account is UserAccount.IdentifiedAccount
        actionDispatcher.dispatch(if (isIdentified) ReferralAction.LoadCode else ReferralAction.LoadGiftInfo)
    }

    override suspend fun loadCode(state: RegionState.Loaded) {
        actionDispatcher.dispatch(ReferralAction.CodeLoadingStarted)
        when (val result = getReferralCodeUseCase(state.language, state.country)) {
            is Result.Success -> actionDispatcher.dispatch(ReferralAction.CodeLoaded(result.value))
            is Result.Failure2 -> dispatchLoadingError()
        }
    }

    override suspend fun loadGiftInfo(regionState: RegionState.Loaded) {
        when (val result = getReferralGiftInfoUseCase(regionState.language, regionState.country)) {
            is Result.Success -> actionDispatcher.dispatch(ReferralAction.GiftInfoLoaded(result.value))
            is Result.Failure2 -> dispatchLoadingError()
        }
    }

    /**
     * Only a loaded code can be shared: its link is opened, carrying the code and a click id.
     */
    override suspend fun shareReferral(userState: UserState, state: ReferralProgramState) {
        val codeState = state.codeState as? ReferralProgramState.ReferralCodeState.ReferralCodeLoadedState ?: return
        screenEventTracker.trackDefaultEvent()
        coordinator.openUrl(referralUrl(codeState.code))
    }

    override suspend fun logIn() {
        actionDispatcher.dispatch(OpenLogin(AuthSource.REFERRAL_PROGRAM))
    }

    override suspend fun register() {
        actionDispatcher.dispatch(OpenRegistration(AuthSource.REFERRAL_PROGRAM))
    }

    override suspend fun dismissLogInPopUp() {
        // Nothing beyond the pop-up closing, which the screen does itself.
    }

    override suspend fun navigateBack() {
        coordinator.goBack()
    }

    override suspend fun openExploreStore(userState: UserState) {
        coordinator.openUrl(storeUrlHolder.storeUrlProvider.storeUrl)
    }

    override suspend fun shareOrTerms(userState: UserState) {
        // The name tells no more than its form; nothing in the tree says which of the two.
    }

    /**
     * A referral program opened by a link keeps the link's source.
     */
    override suspend fun startAmazonTerms(parsedPlaystoreLink: DeepLink?) {
        (parsedPlaystoreLink as? DeepLink.Referral)?.let { trackSource(it.source) }
    }

    override suspend fun fetchCodeState() {
        actionDispatcher.dispatch(ReferralAction.LoadCode)
    }

    override suspend fun trackSource(source: String) {
        actionDispatcher.dispatch(ReferralAction.UpdateSource(source))
    }

    override suspend fun trackErrorViewed(type: ReferralProgramLoadingErrorType) {
        // No analytics tracker is handed to this middleware; nothing is sent.
    }

    private fun dispatchLoadingError() {
        actionDispatcher.dispatch(
            ReferralAction.CodeLoadingError(
                reason = ReferralProgramLoadingErrorType.PROGRAM_NOT_AVAILABLE,
                timeStamp = timeProvider.getCurrentTimeMillis(),
            )
        )
    }

    /** The link's parts as query values; their names are read from the link's fields. */
    private fun referralUrl(code: ReferralCode): String = Uri.Builder()
        .scheme("https")
        .authority(code.link.host)
        .appendQueryParameter("referral_code", code.code)
        .appendQueryParameter("flow_id", code.link.flowId.toString())
        .appendQueryParameter("language", code.link.language)
        .appendQueryParameter("click_id", clickIdProvider.getClickId())
        .build()
        .toString()
}
