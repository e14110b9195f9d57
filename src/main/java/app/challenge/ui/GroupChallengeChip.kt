/*
 * Renders a small pill showing an icon and a name, with both colors read from hex strings in the
 * props. The String extension turns each hex string into a Compose color, logging and returning
 * null on bad input. The chip uses those nulls to skip drawing itself entirely.
 */
package app.challenge.ui

import android.graphics.Color as AndroidColor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.tortatia.details.GroupChallengeChipProps
import app.theme.LocaleTheme

import timber.log.Timber

@Composable
fun GroupChallengeChip(
    props: GroupChallengeChipProps,
    modifier: Modifier = Modifier
) {
    // If either color string fails to parse, the function returns before emitting anything, so the
    // chip simply does not appear; it does not fall back to default colors.
    val background = props.backgroundColor.toColorPalette() ?: return
    val textColor = props.textColor.toColorPalette() ?: return

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(background, shape = RectangleShape)
            .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .testTag("groupChallengeChip"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the text color, so it always matches the label, and it has no
        // content description because the name beside it carries the meaning.
        Icon(
            painter = painterResource(props.icon.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .testTag("groupChallengeChipIcon"),
            tint = textColor
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = props.name,
            modifier = Modifier.testTag("groupChallengeChipText"),
            color = textColor,
            style = LocaleTheme.typographyLocal.current.bodySmallSemibold
        )
    }
}

/**
 * Accepts values with or without a leading hash, for example "FF8800" becomes "#FF8800" before
 * parsing. Any exception from parseColor, such as an unknown format, is caught, logged with the
 * original string, and turned into null.
 */
fun String.toColorPalette(): Color? {
    return runCatching {
        val hexColor = if (startsWith("#")) this else "#$this"
        val parsedColor = AndroidColor.parseColor(hexColor)
        Color(parsedColor)
    }
        .onFailure { Timber.e(it, "Failed to parse color: %s", this) }
        .getOrNull()
}
