/*
 * Declares the suspend operations that the user-auth effects call on the repository.
 */
package app.userauth.flow

interface AuthRepository {

    suspend fun invalidateUser()

    suspend fun getUserInfo()

    suspend fun handleDeviceAuthorizationError(authFlowState: UserSessionState)

    suspend fun authorizeDevice()

}
