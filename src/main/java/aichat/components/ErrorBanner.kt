/*
 * Renders an inline error card for the chat screen whose text and actions depend on a
 * PriviZaErrorBannerType. An info icon sits in a circle, the title and subtitle fill the remaining
 * width, and a retry button appears only for backend failures. The banner keeps no state of its
 * own and recomposes purely from bannerType, with the caller supplying placement through the
 * modifier and the retry callback.
 */
package aichat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.draw.localizedStringResource
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.button.ButtonSmall
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import com.jalvivo.workoutme.R

@Composable
fun ErrorBanner(
    bannerType: PriviZaErrorBannerType,
    modifier: Modifier,
    onRetryClick: () -> Unit,
) {
    val colors = colorsLocal.current
    val typography = typographyLocal.current

    // The row always fills the available width, and the caller's modifier comes first in the
    // chain, so any padding or offset it adds stays outside the rounded background. The 16dp
    // padding, applied last, sits inside it.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.backgroundSecondary,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(16.dp),
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(36.dp)
                .background(color = colorsLocal.current.backgroundTertiary, shape = CircleShape),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                tint = colorsLocal.current.iconSecondary,
                modifier = Modifier.size(24.dp),
            )
        }

        // weight(1f) gives the text column whatever width the icon and the optional button leave,
        // so long strings wrap instead of pushing the button off the row.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // The when is used as an expression, so it must cover every enum value. Adding a
            // banner type fails to compile until it gets a title and subtitle pair here.
            val (title, subtitle) = when (bannerType) {
                PriviZaErrorBannerType.BACKEND -> R.string.ai_companion_error_banner_title to R.string.ai_companion_error_banner_subtitle
                PriviZaErrorBannerType.NO_INTERNET -> R.string.ai_companion_error_banner_no_internet_title to R.string.ai_companion_error_banner_no_internet_subtitle
            }

            Text(
                text = localizedStringResource(title),
                color = colors.textPrimary,
                style = typography.headlineSmall,
            )
            Text(
                text = localizedStringResource(subtitle),
                color = colors.textSecondary,
                style = typography.subheadlineSmall,
            )
        }

        // Only BACKEND shows retry; for NO_INTERNET onRetryClick is never attached, and the text
        // column takes the freed space.
        if (bannerType == PriviZaErrorBannerType.BACKEND) {
            ButtonSmall(
                type = ButtonSmallType.WHITE,
                text = localizedStringResource(R.string.ai_companion_error_banner_retry),
                onClick = onRetryClick,
            )
        }
    }
}
