/*
 * Uppercases the text with the locale from LocalLocale, so case mapping follows that locale's
 * rules. It shows the text in h5 and adds 20dp side and 16dp top padding after the caller's
 * modifier.
 */
package app.challenges.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose2.LocalLocale
import app.theme.LocaleTheme

@Composable
internal fun UpperCaseText(
    text: String,
    modifier: Modifier = Modifier
) =
    Text(
        text = text.uppercase(LocalLocale.current.locale),
        modifier = modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
        color = LocaleTheme.colorsLocal.current.textMain,
        style = LocaleTheme.typographyLocal.current.h5,
    )
