/*
 * Implements the personal-data request actions of a redux-style flow by turning each call into
 * navigation, UI effects, analytics events or dispatched actions. The time that saveRequestTime
 * stores in the sessionStart preference is what fetchRemoval later reads back and dispatches as
 * loaded. Both request paths call the same use case and, only when it succeeds, dispatch
 * SaveRequestPersonalDataTime stamped with the time provider's current milliseconds.
 */
package app.consents2

import app.consent.nav.ConsentRouter
import consent.analytics.ConsentEventTracker
import app.domain.model.TimeProvider
import app.error.ErrorEffect
import app.factories3.IconSnackbar
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.factory5.RequestPersonalDataInput
import app.factory5.RequestPersonalDataUseCase
import app.locale.formatting.LocalizedStrings
import app.dalnolor.prefs.DalnoLorPrefs
import middleware.PersonalDataActions
import app.personaldata.DeletionFlowState
import app.personaldata.PersonalDataLoadState
import app.personaldata.PersonalDataRequestAction.RequestPersonalDataLoaded
import app.personaldata.PersonalDataRequestAction.RequestPersonalDataSuccess
import app.personaldata.PersonalDataRequestAction.SaveRequestPersonalDataTime
import app.redux.ActionDispatcher
import kotlin.coroutines.cancellation.CancellationException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.workoutme.R
import connectivity.ConnectionState2 as ConnectionState
import connectivity.isConnected
import profilesync.LoadState
import user.UserAccount

@Suppress("TooManyFunctions")
internal class RequestDataMiddlewareImpl(
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: ConsentEventTracker,
    private val requestPersonalDataUseCase: RequestPersonalDataUseCase,
    private val coordinator: ConsentRouter,
    private val timeProvider: TimeProvider,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
) : PersonalDataActions {

    override suspend fun handleRequestSuccess() {
        uiEffectDispatcher.emitEffect(
            IconSnackbar(R.string.pdm_data_requested, R.drawable.ic_checkbox_fill),
        )
    }

    override suspend fun requestStreamChatConsent() {
        coordinator.openStreamChatConsent()
    }

    override suspend fun saveRequestTime(time: Long) {
        preferences.setSessionStart(time)
    }

    override suspend fun fetchRemoval(result: PersonalDataLoadState) {
        // Only the Initial state loads. Any state that has moved past Initial triggers no new read
        // of the stored time. For example, after saveRequestTime(5000), an Initial result
        // dispatches RequestPersonalDataLoaded(5000).
        if (result is PersonalDataLoadState.Initial) {
            actionDispatcher.dispatch(
                RequestPersonalDataLoaded(preferences.sessionStart),
            )
        }
    }

    override suspend fun syncSubscription(
        consentsState: LoadState.Loaded,
        networkState: ConnectionState,
    ) {
        val userAccount = consentsState.user.account
        val isEmail = userAccount is UserAccount.EmailAccount
        // Tracked before the connectivity check, so the contact method is recorded even when the
        // device is offline or the account has no email.
        analytics.trackContactMethod(isEmail)

        if (networkState.isConnected.not()) {
            uiEffectDispatcher.emitEffect(ErrorEffect.NoInternetConnection)
            return
        }

        // Accounts without an email go to the screen that asks for one, and the use case is not
        // called.
        if (!isEmail) {
            coordinator.openRequestEmail()
            return
        }

        // The cast cannot fail here, since any non-email account has already returned above.
        val email = (userAccount as UserAccount.EmailAccount).email
        runCatching {
            requestPersonalDataUseCase(RequestPersonalDataInput(email))
        }.onSuccess {
            // The time is saved before RequestPersonalDataSuccess is dispatched, so the success
            // action always follows the stored time.
            actionDispatcher.dispatch(
                SaveRequestPersonalDataTime(timeProvider.getCurrentTimeMillis()),
            )
            actionDispatcher.dispatch(RequestPersonalDataSuccess)
        }.onFailure {
            // runCatching also catches CancellationException, so it is rethrown to let coroutine
            // cancellation propagate. Any other failure dispatches no action and shows no effect.
            if (it is CancellationException) throw it
        }
    }

    override suspend fun requestPersonalDataByEmail(email: String) {
        analytics.trackConsentFlowStarted()
        val result = runCatching {
            requestPersonalDataUseCase(RequestPersonalDataInput(email))
        }
        // Unlike syncSubscription, only the time is saved here. The screen returns to the
        // navigator root whether the request succeeded or failed.
        if (result.isSuccess) {
            actionDispatcher.dispatch(
                SaveRequestPersonalDataTime(timeProvider.getCurrentTimeMillis()),
            )
        }
        coordinator.openNavigatorRoot()
    }

    override suspend fun request() {
        coordinator.openIntercomPersonalData()
    }

    override suspend fun requestScaleDataToChatsConsent() {
        coordinator.openScaleChatsConsent()
    }

    override suspend fun requestDataByEmailViewed() {
        analytics.trackConsentFlowFinished()
    }

    override suspend fun handle(type: ConsentType) {
        val message =
            localizationProvider.getString(R.string.manage_personal_analytics_turned_off)
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_close_fill,
                title = message,
            ),
        )
        // The snackbar is emitted before the consent type is tracked. The type only feeds
        // analytics and does not change the shown message.
        analytics.trackConsentEntry(type)
    }

    /**
     * Written from its caller alone (WebReturnHandler, on ReturnFromWeb): the files say no more of what
     * returning from the web does with the deletion flow's state, so it does nothing here.
     */
    override suspend fun onReturnFromWeb(deletionFlowState: DeletionFlowState) = Unit
}
