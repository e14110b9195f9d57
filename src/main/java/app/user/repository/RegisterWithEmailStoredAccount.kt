/*
 * Starts reading the session from the repository's local store as async work in the caller's
 * scope, returning its Deferred.
 */
package app.user.repository

import com.jalvivo.obvibex.user.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RegisterWithEmailStoredAccount(
    private val userRepository: UserRepositoryImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) = scope.async {
        userRepository.localStore.getSession()
    }
}
