/*
 * Copies the pending banner type into the shown banner type and reports each newly shown banner to
 * the loaded screen's error props.
 */
package priviza.chat

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import androidx.compose.runtime.MutableState

internal suspend fun errorBannerTypeEffect(
    withSubscription: Boolean,
    result: ChatScreenState.Loaded?,
    subscriptionType: MutableState<PriviZaErrorBannerType?>,
    bannerType: MutableState<PriviZaErrorBannerType?>,
) {
    val newType = if (withSubscription) subscriptionType.value else null
    // Reporting happens only when the type differs from what is shown, e.g. shown null and pending
    // NO_INTERNET reports NETWORK once; the next call with NO_INTERNET reports nothing.
    newType?.also { type ->
        if (type != bannerType.value && result != null) {
            result.errorBannerProps.onErrorScreenViewed(
                when (type) {
                    PriviZaErrorBannerType.NO_INTERNET -> ErrorType.NETWORK
                    PriviZaErrorBannerType.BACKEND -> ErrorType.UNKNOWN
                },
            )
        }
    }

    // Always assigned, so withSubscription false hides any banner.
    bannerType.value = newType
}
