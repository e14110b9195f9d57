package requestemail

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine effect that calls onDismiss once when launched, without suspending or using the scope.
 */
class RequestEmailDismissEffect(
    val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDismiss()
    }
}
