/*
 * Renders the start button label, uppercased with the locale from LocalLocale and styled with the
 * theme's button text color and medium typography. It can only be called inside a RowScope, which
 * is imported under another name.
 */
package app.welrerio.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose2.LocalLocale
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.RowScope as ChannelHeaderScope

@Composable
fun ChannelHeaderScope.StartButtonContent() {
    Text(
        text = stringResource(R.string.my_challenge_start_button_text).uppercase(LocalLocale.current.locale),
        color = LocaleTheme.colorsLocal.current.buttonTextColor,
        style = LocaleTheme.typographyLocal.current.buttonMedium
    )
}
