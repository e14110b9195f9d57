/*
 * Passes the stored error type to the Loaded state's error-retry action; with a null state the
 * effect does nothing.
 */
package priviza.chat

import com.jalvivo.obvibex.domain.core.error.ErrorType
import kotlinx.coroutines.CoroutineScope

internal class NotifyErrorEffect(
    private val state: ChatScreenState.Loaded?,
    private val errorType: ErrorType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state?.onErrorRetryClicked?.action?.invoke(errorType)
    }
}
