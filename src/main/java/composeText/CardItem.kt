/*
 * Draws a card as a left-aligned vertical stack of an icon, a title and a subtitle, with colours
 * taken from LocaleTheme. The main form takes separate title and subtitle styles, which default to
 * the theme's titleLarge and bodyLargeSemibold. The second form passes one style to both texts and
 * otherwise delegates to the main form.
 */
package composeText

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.content.TitleSubtitleIconCardProps
import app.theme.LocaleTheme

@Composable
internal fun CardItem(
    cardProps: TitleSubtitleIconCardProps,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = LocaleTheme.typographyLocal.current.titleLarge,
    subtitleStyle: TextStyle = LocaleTheme.typographyLocal.current.bodyLargeSemibold,
) {
    // The test tag has the same value as the one on InfoItemWithIcon's row, so a test lookup by
    // that tag can match either composable.
    Column(
        modifier = modifier
            .testTag("infoItemWithIconTestTag")
            .fillMaxWidth()
            .padding(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The icon has no content description, so accessibility services treat it as decorative;
        // it is fixed at 24dp and tinted with the theme's primary icon colour.
        Icon(
            painter = painterResource(cardProps.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocaleTheme.colorsLocal.current.iconPrimary
        )
        // Gaps are 8dp between the icon and the title, and 4dp between the title and the subtitle.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = cardProps.title,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = titleStyle
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The subtitle uses the secondary text colour, while the title above uses the primary one.
        Text(
            text = cardProps.subtitle,
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = subtitleStyle
        )
    }
}

/**
 * The form whose callers give one [textStyle] for both texts: the title and the subtitle are drawn
 * in it.
 */
@Composable
internal fun CardItem(
    item: TitleSubtitleIconCardProps,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
) = CardItem(cardProps = item, modifier = modifier, titleStyle = textStyle, subtitleStyle = textStyle)
