/*
 * Two Compose banners share one look: a full-width strip painted with the theme's banner
 * background, padded 12dp above, 4dp below and 16dp at the sides. The read-only banner stacks a
 * fixed localized title over a description. The pinned system message renders caller-supplied
 * markdown text. Colors and type styles are read from LocaleTheme composition locals during
 * composition, so they follow whichever theme is provided above.
 */
package app.chat.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import textutils.formatMarkdown
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme

/**
 * Shows a primary-colored headline above a secondary-colored body, a pairing the pinned message's
 * markdown styles repeat.
 */
@Composable
public fun ReadOnlyChatBanner() {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(LocaleTheme.colorsLocal.current.bannerBackground, RectangleShape)
            .padding(top = 12.dp, bottom = 4.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = localizedString(R.string.stream_chat_this_chat_is_read_only_title),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.headlineMedium,
            )

            // A 2dp gap separates the title from the description.
            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = localizedString(R.string.stream_chat_this_chat_is_read_only_description),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodyMedium,
            )
        }
    }
}

/**
 * The modifier parameter is applied to the inner Text, not to the Box, so callers cannot resize or
 * pad the banner strip itself.
 */
@Composable
public fun PinnedSystemMessage(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(LocaleTheme.colorsLocal.current.bannerBackground, RectangleShape)
            .padding(top = 12.dp, bottom = 4.dp)
            .padding(horizontal = 16.dp),
    ) {
        // The test tag lets UI tests locate the message text.
        Text(
            modifier = modifier.testTag("pinnedSystemMessageTextTestTag"),
            text = formatMarkdown(
                markdown = text,
                baseStyle = LocaleTheme.typographyLocal.current.bodyMedium.copy(
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                ),
                headerStyle = LocaleTheme.typographyLocal.current.headlineMedium.copy(
                    color = LocaleTheme.colorsLocal.current.textPrimary,
                ),
                dimmingColor = LocaleTheme.colorsLocal.current.textSecondary,
            ),
            style = LocaleTheme.typographyLocal.current.bodyMedium,
        )
    }
}
