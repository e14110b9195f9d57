/*
 * Renders the insights message, resolved from its resource id, as full-width text in the theme's
 * primary text colour and body style.
 */
package activitycard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource as localizedString
import app.tortatia.progress.InsightsProps
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.fillMaxWidth as fillWidthFraction

@Composable
fun renderTitle(props: InsightsProps, modifier: Modifier?) {
    // A null modifier is replaced by an empty Modifier.
    Text(
        modifier = (modifier ?: Modifier).fillWidthFraction(1f),
        text = localizedString(props.messageResId),
        color = LocaleTheme.colorsLocal.current.textPrimary,
        style = LocaleTheme.typographyLocal.current.body,
    )
}
