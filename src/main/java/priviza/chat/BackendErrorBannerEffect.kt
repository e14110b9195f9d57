/*
 * Sets the banner type to BACKEND when the subscription state reports a generation error; a null
 * state or no error leaves it unchanged.
 */
package priviza.chat

import ai.companion.chat.AiBotSubscriptionState
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import androidx.compose.runtime.MutableState

internal suspend fun backendErrorBannerEffect(
    item: AiBotSubscriptionState?,
    subscriptionType: MutableState<PriviZaErrorBannerType?>,
) {
    item?.takeIf { it.isGenerationError }?.also {
        subscriptionType.value = PriviZaErrorBannerType.BACKEND
    }
}
