/*
 * Implements AuthRepository by calling use cases and reporting each outcome only as an action sent
 * through ActionDispatcher; no method returns a result. Each method casts its use case's Result,
 * then dispatches a success or failure action. Authorization errors are handled separately:
 * handleDeviceAuthorizationError reads the session state, classifies the error, and for connection
 * and server errors waits before dispatching RetryAuthorization. Its retry cap relies on the retry
 * count carried in that state.
 */
package agreement2

import app.connectivity.contract.ConnectivityMonitor
import app.domain.model.TimeProvider
import app.dalnolor.prefs.DalnoLorPrefs
import app.user.usecase.GetCurrentUserUseCase
import app.user.usecase.GetUserLocationUseCase
import app.user.usecase.GetUserSettingsUseCase
import app.userauth.flow.UserSessionState
import app.userauth.flow.AuthRepository
import app.userauth.flow.AuthState
import app.userauth.flow.UserAuthAction
import com.jalvivo.obvibex.usercommon.redux.error.DeviceAuthErrorType
import usecase.Result
import com.jalvivo.obvibex.usercommon.redux.error.DeviceAuthErrorTypeClassifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import profilesync.UserAction
import user.UserAccount
import app.redux.ActionDispatcher
import logging.Logger2
import app.connectivity.contract.isNetworkAvailable
import app.connectivity.contract.observeNetwork
import user.AuthorizedDevice
import user.User2 as User

class UserAuthFlowMiddlewareImpl(
  private val authorizeDeviceUseCase: GetUserSettingsUseCase,
  private val getUserUseCase: GetUserLocationUseCase,
  private val syncUserUseCase: GetCurrentUserUseCase,
  private val actionDispatcher: ActionDispatcher,
  private val preferences: DalnoLorPrefs,
  private val timeProvider: TimeProvider,
  private val connectivityManager: ConnectivityMonitor,
  private val deviceAuthErrorTypeClassifier: DeviceAuthErrorTypeClassifier
) : AuthRepository {

  override suspend fun getUserInfo() {
    when (val user = getUserUseCase() as Result<User>) {
      is Result.Success -> {
        actionDispatcher.dispatch(UserAction.UserAvailable(user.value))
        // UserAvailable is always sent first; InvalidateUser follows only for a user who has
        // passed onboarding and whose account is not anonymous.
        if (!user.value.isOnboardingPassed || user.value.account is UserAccount.AnonymousAccount) return
        actionDispatcher.dispatch(UserAction.InvalidateUser)
      }
      is Result.Failure -> actionDispatcher.dispatch(UserAction.UserNotAvailable)
    }
  }

  override suspend fun invalidateUser() {
    when (val user = syncUserUseCase() as Result<User>) {
      is Result.Success -> actionDispatcher.dispatch(UserAction.UserAvailable(user.value))
      is Result.Failure -> Logger2.error(user.error, "Did not manage to invalidate user")
    }
  }

  override suspend fun authorizeDevice() {
    Logger2.debug("authorizeDevice called")
    when (val user = authorizeDeviceUseCase() as Result<AuthorizedDevice>) {
      is Result.Success -> {
        // On a first authorization, the current time is saved as last opened and UserNotAvailable
        // is dispatched before Authorized, so both actions reach the dispatcher in that order.
        if (user.value.isFirstAuth) {
          preferences.setLastOpened(timeProvider.getCurrentTimeMillis())
          actionDispatcher.dispatch(UserAction.UserNotAvailable)
        }
        actionDispatcher.dispatch(UserAuthAction.Authorized(user.value))
      }
      is Result.Failure -> actionDispatcher.dispatch(UserAuthAction.AuthFailed(user.error))
    }
  }

  override suspend fun handleDeviceAuthorizationError(authFlowState: UserSessionState) {
    // Does nothing unless device authorization is in the Error state.
    val stateError = authFlowState.deviceAuthState as? AuthState.Error ?: return
    // The check uses a strict greater-than, so retries continue up to and including retryCount 3;
    // at retryCount 4 the method returns without retrying.
    if (authFlowState.retryCount > MAX_RETRIES) return

    val errorType = deviceAuthErrorTypeClassifier(stateError.error)
    when (errorType) {
      DeviceAuthErrorType.CONNECTION_ERROR -> {
        // With a network, a retry follows a fixed 3-second pause. Without one, the coroutine
        // suspends until observeNetwork emits true, which may never happen.
        when (connectivityManager.isNetworkAvailable()) {
          true -> delay(timeMillis = 3000L)
          // Suspend until connectivity is reported as available again
          else -> connectivityManager.observeNetwork().first { it }
        }
        actionDispatcher.dispatch(UserAuthAction.RetryAuthorization)
      }
      // Client-side HTTP errors are only logged, and no retry is dispatched.
      DeviceAuthErrorType.HTTP_CLIENT_ERROR -> {
        Logger2.error(stateError.error, "Authorization failed on the client\u2019s side")
      }
      DeviceAuthErrorType.HTTP_SERVER_ERROR -> {
        Logger2.error(stateError.error, "Authorization failed on the backend\u2019s side")
        // Server errors wait 10 seconds, longer than connection errors, before retrying.
        delay(timeMillis = 10000L)
        actionDispatcher.dispatch(UserAuthAction.RetryAuthorization)
      }
      // Unexpected HTTP statuses and unknown exceptions are logged without a retry, so the flow
      // stops there.
      DeviceAuthErrorType.HTTP_UNKNOWN_ERROR -> {
        Logger2.error(stateError.error, "Authorization failed with unexpected HTTP status")
      }
      DeviceAuthErrorType.UNKNOWN_ERROR -> {
        Logger2.error(stateError.error, "Unknown authorization exception")
      }
    }
  }

  private companion object {
    const val MAX_RETRIES = 3
  }
}
