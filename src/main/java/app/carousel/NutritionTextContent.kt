/*
 * Builds a composable lambda that draws a page's icon resource, tinted with the theme's accent
 * colour and with no accessibility description.
 */
package app.carousel

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.nortetix.stories.WelcomePageInfoItem
import app.theme.LocaleTheme

internal fun nutritionTextContent(
    page: WelcomePageInfoItem,
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = page.icon),
        contentDescription = null,
        tint = LocaleTheme.colors.iconAccent,
    )
}
