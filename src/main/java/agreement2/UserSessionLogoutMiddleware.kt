/*
 * Tears down a user session along two paths. handleLogin clears local app data, and also the
 * stored first app version when deletion is requested. It then cancels workers and signs out of
 * OneSignal, Stream Chat, Intercom and Zendesk in turn, clears user data and finally dispatches
 * LoggedOut. handleLoginError and sendRecoveryEmail instead go through clearDataOnLogout, which
 * dispatches ClearAppData and disables the simulator command. handleLoginError reaches it only
 * after a successful logout use case call, and it skips everything for a forced logout in a
 * grace-able state.
 */
package agreement2

import app.di6.AnalyticsHolder
import appdata.ClearAppDataDelegate
import di.factories.ClearFirstVersionContinuation
import di.factories.InstallAppVersionDataStore
import auth.events.LoginMiddleware
import analytics.bracelet.SimulatorCommand
import streamchat.StreamChatManager
import app.analytics.events.AuthInvalidatedEvent
import healthmetrics.HealthConnectAction
import analytics4.IntercomManager
import logging.Logger2 as LoggerHolder
import auth.logout.ClearAppData
import auth.logout.Failed
import auth.logout.LoggedOut
import app.onboarding.OnboardingState
import onesignal.OneSignalManager
import app.usecase.Result
import app.personaldata.DeletionFlowState
import androidx.datastore.preferences.core.edit
import app.redux.ActionDispatcher
import app.user.usecase.ClearUserDataRequest
import app.user.usecase.ClearUserDataUseCase
import app.user.usecase.GetUserRoleUseCase
import app.workcancel.WorkCanceller as WorkersCancellationManager
import zendesk.FeedbackService

class UserSessionLogoutMiddleware(
    private val logoutUserUseCase: GetUserRoleUseCase,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val clearAppDataDelegate: ClearAppDataDelegate,
    private val actionDispatcher: ActionDispatcher,
    private val tokenAnalytics: AnalyticsHolder,
    private val workersCancellationManager: WorkersCancellationManager,
    private val oneSignalManager: OneSignalManager,
    private val intercomManager: IntercomManager,
    private val zendeskManager: FeedbackService,
    private val streamChatManager: StreamChatManager,
    private val appVersionDataStore: InstallAppVersionDataStore,
) : LoginMiddleware {
    override suspend fun handleLogin(resetDeviceData: Boolean, deletionState: DeletionFlowState) {
        // A clearing failure is caught and logged, so the sign-out steps below still run.
        try {
            // clear all app data
            clearAppDataDelegate.clearAllData()
        } catch (e: Throwable) {
            LoggerHolder.instance.e(e, "App data clearing failed")
        }

        // Through the as? cast, any other DeletionFlowState, or a deletionRequested that is not
        // true, skips this reset.
        if ((deletionState as? DeletionFlowState.DeletionState)?.deletionRequested == true) {
            // reset the stored first app version when the user data is being deleted
            appVersionDataStore.dataStore.edit { ClearFirstVersionContinuation()(it) }
        }
        // cancel the scheduled workers
        workersCancellationManager.cancelWorks()
        // opt out of OneSignal and log out of it
        oneSignalManager.optOut()
        oneSignalManager.logout()
        streamChatManager.disconnect()
        // log out of Intercom
        intercomManager.logout()
        // unregister the Zendesk user
        zendeskManager.unregisterUser()
        // The result is only logged, so LoggedOut is dispatched whether clearing succeeded or
        // failed. An exception thrown by any step after the first try block stops the method
        // before LoggedOut.
        val result = clearUserDataUseCase(ClearUserDataRequest(shouldResetDeviceData = resetDeviceData))
        LoggerHolder.instance.d("Clear user data result: $result")
        actionDispatcher.dispatch(LoggedOut)
    }

    override suspend fun handleLoginError(
        onboardingState: OnboardingState,
        forcedLogout: Boolean,
        error: Throwable?,
        deletionState: DeletionFlowState,
    ) {
        // Both conditions are needed to return early: a forced logout outside a grace-able state,
        // or any non-forced call, continues to the logout below.
        if (forcedLogout && onboardingState is OnboardingState.GraceAbleState) {
            // a forced logout in a grace-able state keeps the user logged in
            return
        } else {
            // revoke HealthConnect permissions when the user data is being deleted
            if ((deletionState as? DeletionFlowState.DeletionState)?.deletionRequested == true) {
                LoggerHolder.instance.d("Trigger HealthConnect permissions revocation coz of data removal")
                actionDispatcher.dispatch(HealthConnectAction.RevokePermissions)
            }
            // A null error skips the log and the AuthInvalidatedEvent tracking but not the logout.
            error?.let {
                LoggerHolder.instance.e(it, "Forced logout has been triggered")
                tokenAnalytics.analytics.track(AuthInvalidatedEvent(), null)
            }
            // On Success, data is cleared with resetDeviceData equal to forcedLogout; on Failure2,
            // Failed is dispatched and no clearing happens.
            when (val result = logoutUserUseCase() as Result<*>) {
                is Result.Success -> clearDataOnLogout(forcedLogout)
                is Result.Failure2 -> actionDispatcher.dispatch(Failed(result.error))
            }
        }
    }

    override suspend fun sendRecoveryEmail() {
        // This always passes true, so ClearAppData is dispatched with resetDeviceData = true.
        clearDataOnLogout(forcedLogout = true)
    }

    private suspend fun clearDataOnLogout(forcedLogout: Boolean) {
        // For example, forcedLogout false gives ClearAppData(resetDeviceData = false); the
        // simulator command is disabled either way.
        actionDispatcher.dispatch(action = ClearAppData(resetDeviceData = forcedLogout))
        actionDispatcher.dispatch(SimulatorCommand.DisableSimulatorCommand)
    }
}
