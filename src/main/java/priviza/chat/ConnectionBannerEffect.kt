/*
 * Keeps the NO_INTERNET banner in step with the chat connection state.
 */
package priviza.chat

import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import io.getstream.chat.android.models.ConnectionState
import androidx.compose.runtime.MutableState

internal suspend fun connectionBannerEffect(
    connectionState: ConnectionState,
    subscriptionType: MutableState<PriviZaErrorBannerType?>,
) {
    when (connectionState) {
        is ConnectionState.Offline -> {
            subscriptionType.value = PriviZaErrorBannerType.NO_INTERNET
        }
        else -> {
            // Only a NO_INTERNET banner is cleared on reconnect; a BACKEND banner set elsewhere
            // stays, e.g. Connected with BACKEND leaves BACKEND.
            if (subscriptionType.value == PriviZaErrorBannerType.NO_INTERNET) {
                subscriptionType.value = null
            }
        }
    }
}
