/*
 * Derives a per-user coroutine scope from a client scope by adding a new UserIdentifier and a
 * child context built from the client scope's job. The identifier can be read back from the
 * context, and the combined context is exposed as this object's own.
 */
package app.session3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.plus
import scopecallbacks.IdentifierCallbacks
import useridentity.UserIdentifier
import useridentity.UserScopeContexts

class UserScope(clientScope: ClientScope) : CoroutineScope {
    val scope: CoroutineScope

    init {
        val userIdentifier = UserIdentifier()
        // Elements added on the right replace same-key elements from the client scope. The
        // identifier is also passed to IdentifierCallbacks for the child context.
        scope = clientScope + userIdentifier + UserScopeContexts.childContext(
            clientScope.scope.coroutineContext.job,
            IdentifierCallbacks(2, userIdentifier)
        )
    }

    fun userIdentifier(): UserIdentifier =
        scope.coroutineContext[UserIdentifier.key] ?: throw IllegalStateException("no UserIdentifier found")

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
