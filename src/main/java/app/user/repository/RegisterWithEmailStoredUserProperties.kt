/*
 * Reads the user row via the database user dao asynchronously in the given scope.
 */
package app.user.repository

import com.jalvivo.obvibex.user.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RegisterWithEmailStoredUserProperties(
    private val userRepository: UserRepositoryImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) = scope.async {
        // A missing row fails the Deferred, rethrown on await.
        userRepository.localStore.database.userDao().getUser()
            ?: throw IllegalArgumentException("User cannot be null at this point")
    }
}
