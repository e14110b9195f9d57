package app.userauth.flow

/**
 * Every call is made from a suspend store effect in UserAuthFlow.
 */
interface AuthRepository {

    suspend fun retry()

    suspend fun authorize()

    suspend fun updateState(value: UserSessionState)

    suspend fun syncUser()

}
