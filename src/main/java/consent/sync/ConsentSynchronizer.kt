/*
 * Implements ConsentsRepository by running consent use cases and turning each outcome into actions
 * sent through actionDispatcher, so results reach the rest of the app as dispatched actions rather
 * than return values. Single-consent grant and revoke first check connectivity and report a
 * timestamped NoInternetConnection instead of sending. The batch methods refreshConsents and
 * updateConsents bracket their sends with AddChangingConsents and RemoveChangingConsents and stop
 * at the first failed consent. Each send result is also reported to consentsAnalytics.
 */
package consent.sync

import app.di.network2.ConsentTracker
import app.connectivity.contract.ConnectivityMonitor
import consent2.ConsentStatus
import consents2.ConsentsRepository
import consents2.RelaunchOneTrust
import app.consents.usecase.FetchConsentsUseCase
import app.consents.usecase.SendConsentRequest
import app.consents.usecase.SendConsentUseCase
import app.consents.usecase.SyncConsentsUseCase
import app.domain.model.TimeProvider
import logging.Logger
import app.connectivity.contract.isNetworkAvailable
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.domainconsents.repository.exception.ConsentException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction

/**
 * The class keeps no mutable state of its own. Every collaborator is injected, and each method's
 * effect shows up only through dispatched actions, analytics calls, logging and the optional
 * callbacks.
 */
internal class ConsentSynchronizer(
    private val getAllConsentsInfoUseCase: FetchConsentsUseCase,
    private val sendConsentUseCase: SendConsentUseCase,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    private val consentsAnalytics: ConsentTracker,
    private val connectivityManager: ConnectivityMonitor,

    private val getOneTrustConsentsUseCase: SyncConsentsUseCase

) : ConsentsRepository {

    override suspend fun reloadConsents() {
        // Dispatched before the fetch so a loading state exists however the fetch ends. Each
        // branch below then dispatches exactly one closing action, either AllConsentsLoaded or
        // AllConsentsLoadingFailed.
        actionDispatcher.dispatch(ConsentsAction.AllConsentsLoadingStarted)

        when (val result = getAllConsentsInfoUseCase.execute()) {
            is Result.Success -> {
                // associate keys the map by consentType, so if the fetched list holds two entries
                // of the same type, the later one wins. An empty list yields an empty map, which
                // is still dispatched as loaded.
                val consentsMap = result.value.associate {
                    it.consentType to ConsentStatus(
                        consented = it.consented,
                        updatedAt = it.updatedAt,
                        lastAction = it.lastAction,
                    )
                }
                actionDispatcher.dispatch(ConsentsAction.AllConsentsLoaded(consentsMap))
            }

            is Result.Failure -> {
                Logger.e(result.error, "Fetch of consents failed")
                actionDispatcher.dispatch(ConsentsAction.AllConsentsLoadingFailed)
            }
        }
    }

    override suspend fun loadConsents() {
        // Unlike reloadConsents, no loading action is dispatched here and a failure dispatches
        // nothing, so a failure shows up only as a log line.
        when (val result = getOneTrustConsentsUseCase.execute()) {
            is Result.Success -> {
                val oneTrustConsent = result.value
                Logger.d("Fetch of OneTrust account consents succeeded")
                actionDispatcher.dispatch(
                    RelaunchOneTrust(
                        oneTrustConsent.identifier,
                        oneTrustConsent.token
                    )
                )
            }

            is Result.Failure -> {
                val error = result.error
                // A ConsentException with code 401 is logged at warning level. Any other error,
                // including an exception of another type, is logged at error level with the same
                // message.
                if (error is ConsentException && error.code == 401) {
                    Logger.w(error, "Fetch of OneTrust account consents failed")
                } else {
                    Logger.e(error, "Fetch of OneTrust account consents failed")
                }
            }
        }
    }

    override suspend fun grantConsent(consentType: ConsentType) {
        // Checked before sending, so an offline grant never reaches sendConsentUseCase. The action
        // carries the current time and the consent type.
        if (!connectivityManager.isNetworkAvailable()) {
            actionDispatcher.dispatch(
                ConsentsAction.NoInternetConnection(
                    timeProvider.getCurrentTimeMillis(),
                    consentType
                )
            )
            return
        }

        // On success, updatedAt comes from the send result, whereas the failure action is stamped
        // with the local clock through timeProvider.
        when (val result =
            sendConsentUseCase.invoke(SendConsentRequest(consentType, ConsentValue.ACCEPT))) {
            is Result.Success -> {
                consentsAnalytics.trackConsentEvent(consentType)
                actionDispatcher.dispatch(
                    ConsentsAction.ConsentAcceptSuccess(
                        consentType = consentType,
                        updatedAt = result.value.updatedAt
                    )
                )
            }

            is Result.Failure -> {
                consentsAnalytics.trackError(consentType, result.error)
                actionDispatcher.dispatch(
                    ConsentsAction.ConsentAcceptFailed(
                        timeProvider.getCurrentTimeMillis(),
                        consentType
                    )
                )
            }
        }
    }

    /**
     * Sends DECLINE for each type in list order. For example, with [A, B, C] where B fails: A is
     * revoked and reported, B's failure clears all three from the changing set, onFailure(B,
     * error) runs, and C is never sent. A's revocation is not undone. An empty list only adds and
     * removes an empty set, then calls onSuccess.
     */
    override suspend fun refreshConsents(
        consentTypes: List<ConsentType>,
        onSuccess: (suspend () -> Unit)?,
        onFailure: (suspend (ConsentType, Throwable) -> Unit)?,
    ) {

        actionDispatcher.dispatch(ConsentsAction.AddChangingConsents(consentTypes))
        consentTypes.forEach { consentType ->
            when (val result =
                sendConsentUseCase.invoke(SendConsentRequest(consentType, ConsentValue.DECLINE))) {
                is Result.Success -> {
                    consentsAnalytics.trackConsentWithdrawn(consentType)
                    actionDispatcher.dispatch(
                        ConsentsAction.ConsentRevokeSuccess(
                            consentType,
                            result.value.updatedAt
                        )
                    )
                }

                is Result.Failure -> {
                    consentsAnalytics.trackConsentFailure(result.error, consentType, false)
                    // This must be dispatched before the early return, or the whole list would
                    // stay marked as changing. It clears every type given, including those not yet
                    // attempted.
                    actionDispatcher.dispatch(ConsentsAction.RemoveChangingConsents(consentTypes))
                    onFailure?.invoke(consentType, result.error)
                    // forEach is inline, so this is a non-local return that exits refreshConsents
                    // itself. The success removal and onSuccess below are therefore skipped.
                    return
                }
            }
        }
        actionDispatcher.dispatch(ConsentsAction.RemoveChangingConsents(consentTypes))
        onSuccess?.invoke()
    }

    /**
     * Mirrors refreshConsents but sends ACCEPT and uses the grant analytics and success action.
     * Unlike grantConsent, it does not check connectivity before sending.
     */
    override suspend fun updateConsents(
        consentTypes: List<ConsentType>,
        onSuccess: (suspend () -> Unit)?,
        onFailure: (suspend (ConsentType, Throwable) -> Unit)?,
    ) {
        actionDispatcher.dispatch(ConsentsAction.AddChangingConsents(consentTypes))

        consentTypes.forEach { consentType ->
            when (val result =
                sendConsentUseCase.invoke(SendConsentRequest(consentType, ConsentValue.ACCEPT))) {
                is Result.Success -> {
                    consentsAnalytics.trackConsentEvent(consentType)
                    actionDispatcher.dispatch(
                        ConsentsAction.ConsentAcceptSuccess(
                            consentType,
                            result.value.updatedAt
                        )
                    )
                }

                is Result.Failure -> {
                    // No ConsentAcceptFailed action is dispatched here, unlike in grantConsent.
                    // The failure reaches the caller only through onFailure and analytics.
                    consentsAnalytics.trackError(consentType, result.error)
                    actionDispatcher.dispatch(ConsentsAction.RemoveChangingConsents(consentTypes))
                    onFailure?.invoke(consentType, result.error)
                    return
                }
            }
        }
        actionDispatcher.dispatch(ConsentsAction.RemoveChangingConsents(consentTypes))
        onSuccess?.invoke()
    }

    override suspend fun revokeConsent(consentType: ConsentType) {
        // Same offline guard as grantConsent, dispatching the same NoInternetConnection action, so
        // the action itself does not tell a revoke from a grant.
        if (!connectivityManager.isNetworkAvailable()) {
            actionDispatcher.dispatch(
                ConsentsAction.NoInternetConnection(
                    timeProvider.getCurrentTimeMillis(),
                    consentType
                )
            )
            return
        }

        when (val result =
            sendConsentUseCase.invoke(SendConsentRequest(consentType, ConsentValue.DECLINE))) {
            is Result.Success -> {
                consentsAnalytics.trackConsentWithdrawn(consentType)
                actionDispatcher.dispatch(
                    ConsentsAction.ConsentRevokeSuccess(
                        consentType,
                        result.value.updatedAt
                    )
                )
            }

            is Result.Failure -> {
                // The false flag matches the call in refreshConsents, while clearConsents passes
                // true.
                consentsAnalytics.trackConsentFailure(result.error, consentType, false)
                actionDispatcher.dispatch(
                    ConsentsAction.ConsentRevokeFailed(
                        timeProvider.getCurrentTimeMillis(),
                        consentType
                    )
                )
            }
        }
    }

    override fun clearConsents() {
        // Reports to analytics, then always fails with a NullPointerException.
        consentsAnalytics.trackConsentFailure(null, null, true)
        val error: Throwable? = null
        error!!
    }
}
