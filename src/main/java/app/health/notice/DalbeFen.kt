/*
 * Shared building blocks for health notice screens: a bulleted line of text, and a title with an
 * accent stripe above an indented description. Both take their colours and text styles from the
 * theme locals colorsLocal and typographyLocal, so they follow whatever theme the caller is shown
 * in.
 */
package app.health.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

@Composable
internal fun NoticeText(text: String, modifier: Modifier = Modifier) {
    // Top alignment, together with the dot's 8 dp top padding, keeps the dot near the first line
    // of a wrapping text instead of its vertical middle; spacedBy leaves a 10 dp gap between dot
    // and text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Bullet dot in front of the text
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(4.dp)
                .clip(CircleShape)
                .background(colorsLocal.current.textPrimary)
        )
        Text(
            text = text,
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.bodyLarge
        )
    }
}

/**
 * Unlike NoticeText, modifier has no default here, so every caller must pass one.
 */
@Composable
internal fun NoticeTitleAndDescription(
    title: String,
    description: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
        // stripe's fillMaxHeight takes the title's height rather than all the height the parent
        // allows.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Vertical accent stripe as tall as the title
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(colorsLocal.current.accent, RoundedCornerShape(2.dp))
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = title,
                color = colorsLocal.current.textPrimary,
                style = typographyLocal.current.headlineLarge
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The 20 dp start padding equals the 4 dp stripe plus the 16 dp spacer, so the description
        // starts in line with the title text.
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = description,
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.bodyLarge
        )
    }
}
