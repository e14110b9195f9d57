/*
 * Implements DeletionDataActions (imported as PersonalDataMiddleware) for consent withdrawal and
 * personal-data removal. Most methods record an analytics event and then open the matching screen
 * through ConsentRouter. The removal flow runs in steps. exportData and processState load the flow
 * from the Initial state. deletePersonalData requests purchases and moves to WaitingPaymentStatus.
 * setUserCategory reads the purchases to set policy acceptance. deleteData chooses the web or
 * non-web deletion state. requestData performs the removal and logs out. Token and removal
 * failures share handleNetworkError, which emits a UI effect and dispatches DataDeletionFailed.
 */
package app.consents2

import usecase.Result
import consent.analytics.ConsentEventTracker
import app.consent.nav.ConsentRouter
import app.redux.ActionDispatcher
import app.domain.personaldata.RemovePersonalDataUseCase
import usecases.GetAllWebTagsUseCase
import app.factories3.UiEffectDispatcher
import app.errors.GenericErrorEffect as AppLevelErrorEffect
import app.error.ErrorEffect.NoInternetConnection as NoInternetConnectionErrorEffect
import healthmetrics.HealthConnectAction
import app.dalnolor.prefs.DalnoLorPrefs
import app.personaldata.DeletionFlowState
import app.personaldata.RemovePersonalDataState
import app.personaldata.UserCategory
import app.personaldata.UserCategoryState
import middleware.DeletionDataActions as PersonalDataMiddleware
import app.user.usecase.GenerateOneTimeTokenUseCase
import auth.logout.LogOutOnPersonalDataRemoval
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import purchase.flow.PurchaseFlowState
import purchase.flow.PurchasesAction
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Holds only private vals with no mutable fields, so every method works from its arguments and the
 * injected collaborators alone.
 */
internal class PersonalDataMiddlewareImpl(
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: ConsentEventTracker,
    private val coordinator: ConsentRouter,
    private val removePersonalDataUseCase: RemovePersonalDataUseCase,
    private val generateOneTimeTokenUseCase: GenerateOneTimeTokenUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val getAllPridaTroUseCase: GetAllWebTagsUseCase
) : PersonalDataMiddleware {

    override suspend fun navigateBack() {
        // Delegates entirely to the router; no analytics event is recorded and nothing is
        // dispatched.
        coordinator.openNavigatorRoot()
    }

    override suspend fun openDeleteAccountFlow() {
        // On success the token from the result is passed to openUserUrl. On failure no URL opens
        // and handleNetworkError reports the error.
        when (val result = generateOneTimeTokenUseCase.invoke()) {
            is Result.Success -> {
                val consent = result.value
                coordinator.openUserUrl(consent.token)
            }
            is Result.Failure -> handleNetworkError(result.error)
        }
    }

    /**
     * Most withdraw methods from here on share one shape: record an analytics event, then open a
     * withdrawal screen through the router. None of them dispatches an action or touches
     * preferences.
     */
    override suspend fun withdrawMenopauseAnalyticalConsent() {
        analytics.trackMenopausalAnalyticsWithdraw()
        coordinator.openWithdrawMenopauseAnalytical()
    }

    override suspend fun withdrawMenopausePersonalisationConsent() {
        analytics.trackMenopausalPersonalizationWithdraw()
        coordinator.openWithdrawMenopausePersonalization()
    }

    override suspend fun withdrawPrenatalPersonalizationConsent() {
        // Unlike the menopause methods above, this one and most below track a generic
        // consent-status event keyed by a ConsentType.
        analytics.trackConsentStatus(ConsentType.PRENATAL_PERSONALIZATION)
        coordinator.openWithdrawSynoBex()
    }

    override suspend fun withdrawPrenatalAnalyticsConsent() {
        analytics.trackConsentStatus(ConsentType.PRENATAL_ANALYTICS)
        coordinator.openWithdrawPrenatalAnalytics()
    }

    override suspend fun removeData() {
        // removeData and clearData only track and navigate; no data is removed by these calls.
        analytics.trackConsentStatus(ConsentType.POSTNATAL_PERSONALIZATION)
        coordinator.openWithdrawPostnatalConsent()
    }

    override suspend fun clearData() {
        analytics.trackConsentStatus(ConsentType.POSTNATAL_ANALYTICS)
        coordinator.openWithdrawPostnatalAnalytics()
    }

    override suspend fun calbeNix() {
        analytics.trackConsentStatus(ConsentType.PROSTHETICS)
        coordinator.openWithdrawProsthetics()
    }

    override suspend fun withdrawRecoveryConsent() {
        analytics.trackConsentStatus(ConsentType.GETTING_BACK_PERSONALIZATION)
        coordinator.openWithdrawRecoveryConsent()
    }

    override suspend fun withdrawRecoveryAnalytics() {
        analytics.trackConsentStatus(ConsentType.GETTING_BACK_ANALYTICS)
        coordinator.openWithdrawRecoveryAnalytics()
    }

    override suspend fun withdrawWheelchairConsent() {
        analytics.trackConsentStatus(ConsentType.WHEELCHAIR)
        coordinator.openWithdrawPrenatal()
    }

    override suspend fun deleteData() {
        analytics.trackConsentStatus(ConsentType.BAND_DATA_TO_STREAM_CHAT)
        coordinator.openWithdrawDalnoLor()
    }

    override suspend fun withdrawIntercomConsent() {
        analytics.trackConsentStatus(ConsentType.BAND_DATA_TO_INTERCOM)
        coordinator.openWithdrawIntercomConsent()
    }

    override suspend fun withdrawBandFirmwareAnalytics() {
        analytics.trackConsentStatus(ConsentType.FIRMWARE_ANALYTICS)
        coordinator.openWithdrawBandAnalytics()
    }

    override suspend fun withdrawBandConsent() {
        analytics.trackConsentStatus(ConsentType.BAND_PERSONAL_SENSITIVE_DATA)
        coordinator.openWithdrawBand()
    }

    override suspend fun withdrawScaleConsent() {
        analytics.trackConsentStatus(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA)
        coordinator.openWithdrawScaleConsent()
    }

    override suspend fun withdrawScaleDataToChatsConsent() {
        // Here navigation is requested before the analytics call, the reverse of the neighbouring
        // methods.
        coordinator.openScaleChatsConsentWithdraw()
        analytics.trackConsentStatus(ConsentType.SCALE_DATA_TO_CHATS)
    }

    override suspend fun withdrawScaleFirmwareAnalytics() {
        analytics.trackConsentStatus(ConsentType.SCALE_ANALYTICS)
        coordinator.openWithdrawScaleAnalytics()
    }

    override suspend fun withdrawDiabetesAnalyticalConsent() {
        analytics.trackDiabetesAnalyticsStatus()
        coordinator.openWithdrawDiabetesAnalytical()
    }

    override suspend fun deleteWebUser() {
        // The confirm-delete dialog is opened through the router's navigator property rather than
        // a router method of its own.
        analytics.trackConsentSettingsOpened()
        coordinator.navigator.showConfirmDeleteWeb()
    }

    override suspend fun resetDeletionData() {
        // Uses trackConsentDeclined rather than trackConsentStatus, as does
        // withdrawDalnoLorAnalyticalConsent below.
        analytics.trackConsentDeclined(ConsentType.CYCLE_DATA)
        coordinator.openWithdrawSylaDex()
    }

    override suspend fun withdrawDalnoLorAnalyticalConsent() {
        analytics.trackConsentDeclined(ConsentType.CYCLE_ANALYTICAL_DATA)
        coordinator.openWithdrawPeriodAnalyticalTracker()
    }

    override suspend fun deleteUser(deletionFlowState: DeletionFlowState) {
        // Only a DeletionState carries deletionRequested; every other state leaves the preference
        // untouched. Example: a DeletionState with deletionRequested = true calls
        // setOnboardingDone(true).
        if (deletionFlowState is DeletionFlowState.DeletionState) {
            preferences.setOnboardingDone(deletionFlowState.deletionRequested)
        }
    }

    override suspend fun refreshPridaTro(userCategoryState: UserCategoryState) {
        // Only a loaded Web user triggers the fetch; any other category, or a state that is not
        // Loaded, does nothing.
        if (userCategoryState is UserCategoryState.Loaded && userCategoryState.userCategory is UserCategory.Web) {
            // Both outcomes lead to ReturnFromWeb unless the error is HTTP 401. Example: an
            // HttpException with code 500 dispatches it. A non-HTTP error such as
            // UnknownHostException does too, because the safe cast gives null and null is not 401.
            when (val result = getAllPridaTroUseCase.invoke()) {
                is Result.Failure -> {
                    // an unauthorized response dispatches nothing
                    if ((result.error as? HttpException)?.code() != 401) {
                        actionDispatcher.dispatch(
                            RemovePersonalDataState.ReturnFromWeb
                        )
                    }
                }
                is Result.Success -> actionDispatcher.dispatch(
                    RemovePersonalDataState.ReturnFromWeb
                )
            }
        }
    }

    override suspend fun deletePersonalData(userCategoryState: UserCategoryState) {
        if (userCategoryState is UserCategoryState.Loaded) {
            // The category is tracked for every loaded category, including the one that returns
            // early below.
            analytics.trackUserCategoryChanged(userCategoryState.userCategory)
            when (userCategoryState.userCategory) {
                // This category sets the policy to not accepted and returns at once, so neither a
                // purchase load nor WaitingPaymentStatus is dispatched.
                UserCategory.NonWebWithoutSubscription -> {
                    coordinator.setPolicyAccepted(isAccepted = false)
                    return
                }
                UserCategory.NonWebWithSubscription, UserCategory.Web, UserCategory.Anonymous -> {
                    // The other three categories request a purchase load without syncing unsynced
                    // purchases.
                    actionDispatcher.dispatch(
                        PurchasesAction.Load(
                            needsSyncUnsynced = false
                        )
                    )
                }
            }
            // Reached only after the purchase load was dispatched, so the waiting state always
            // follows a load request.
            actionDispatcher.dispatch(
                RemovePersonalDataState.WaitingPaymentStatus
            )
        }
    }

    override suspend fun exportData(deletionFlowState: DeletionFlowState) {
        // Only the Initial state dispatches. The loaded state carries the first-launch flag as
        // read from preferences at this moment.
        if (deletionFlowState is DeletionFlowState.Initial) {
            actionDispatcher.dispatch(
                RemovePersonalDataState.RemovePersonalDataLoaded(
                    preferences.isFirstLaunch
                )
            )
        }
    }

    override suspend fun dismiss(consentState: UserCategoryState) {
        // Records a cancel with needsToRemove = false. Nothing is dispatched, so the flow state is
        // left as it is.
        if (consentState is UserCategoryState.Loaded) {
            analytics.trackDeleteOrCancel(
                needsToRemove = false,
                userCategory = consentState.userCategory
            )
        }
    }

    override suspend fun deleteData(consentState: UserCategoryState) {
        if (consentState is UserCategoryState.Loaded) {
            val userCategory = consentState.userCategory
            analytics.trackDeleteOrCancel(needsToRemove = true, userCategory = userCategory)
            // The three non-web categories and Anonymous all go to DeleteNonWebUser; only Web goes
            // to DeleteWebUser.
            when (userCategory) {
                UserCategory.NonWebWithoutSubscription, UserCategory.Anonymous, UserCategory.NonWebWithSubscription -> actionDispatcher.dispatch(
                    RemovePersonalDataState.DeleteNonWebUser
                )
                UserCategory.Web -> actionDispatcher.dispatch(RemovePersonalDataState.DeleteWebUser)
            }
        }
    }

    override suspend fun requestData() {
        // On success, logout is dispatched before Health Connect permissions are revoked. On
        // failure neither action is dispatched, and handleNetworkError reports the error.
        when (val result = removePersonalDataUseCase.invoke()) {
            is Result.Success -> {
                actionDispatcher.dispatch(LogOutOnPersonalDataRemoval)
                actionDispatcher.dispatch(HealthConnectAction.RevokePermissions)
            }
            is Result.Failure -> handleNetworkError(result.error)
        }
    }

    /** Loads the removal flow while the device's sign-in runs, as FetchRemovePersonalData does. */
    override suspend fun processState(deletionFlowState: DeletionFlowState) {
        // Delegates to exportData, so only the Initial state leads to a dispatch.
        exportData(deletionFlowState)
    }

    override suspend fun withdrawDiabetesPersonalisationConsent() {
        analytics.trackDiabetesPersonalizationStatus()
        coordinator.openWithdrawDiabetesPersonalization()
    }

    /**
     * Shared failure path for openDeleteAccountFlow and requestData. The effect depends only on
     * whether the error is an UnknownHostException. DataDeletionFailed is dispatched in both
     * cases, including token failures from openDeleteAccountFlow.
     */
    suspend fun handleNetworkError(e: Throwable) {
        if (e is UnknownHostException) {
            uiEffectDispatcher.emitEffect(NoInternetConnectionErrorEffect)
        } else {
            uiEffectDispatcher.emitEffect(AppLevelErrorEffect)
        }
        actionDispatcher.dispatch(
            RemovePersonalDataState.DataDeletionFailed
        )
    }

    override suspend fun setUserCategory(
        purchaseFlowState: PurchaseFlowState,
        userCategory: UserCategory
    ) {
        val purchaseState = purchaseFlowState.purchaseState
        // True only when the flow is ValidatedState.Loaded, the purchase state is Purchase, and at
        // least one subscription is neither CANCELLED nor refunded. Example: a list with one
        // CANCELLED subscription and one refunded subscription gives false, so nothing is tracked
        // and the policy is set to not accepted.
        val hasNonRefundedOrCancelledSubscriptions =
            (purchaseFlowState is PurchaseFlowState.ValidatedState.Loaded) && (purchaseState is PurchaseState.Purchase) && purchaseState.purchases.any {
                it is PurchaseItem.Subscription && it.details.paymentStatus != SubscriptionPaymentStatus.CANCELLED && !it.details.isRefunded
            }
        if (hasNonRefundedOrCancelledSubscriptions) {
            // Tracking happens only when the check passes. setPolicyAccepted below runs in both
            // cases and receives the check's result.
            analytics.trackUserCategoryShown(userCategory)
        }
        coordinator.setPolicyAccepted(isAccepted = hasNonRefundedOrCancelledSubscriptions)
    }
}
