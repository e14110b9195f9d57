/*
 * Draws the fast's info card as four stacked texts inside one clickable, rounded panel. Colours
 * and type styles are read from the theme's composition locals, and only the title's colour
 * depends on highlighted.
 */
package app.fasting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The current fast's info card (written from its caller): a rounded panel with the title, the
 * subtitle, the description and the note one under the other, the title in the fasting accent
 * when [highlighted]; a tap runs [onClick].
 */
@Composable
fun FastingInfoCard(
    title: String,
    subtitle: String,
    description: String,
    note: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer Column, so any padding or size it adds stays
    // outside the panel's background and tap area.
    Column(modifier = modifier) {
        // Background comes before clickable and padding, so the tap area covers the whole panel,
        // including its 16.dp inner padding around the texts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.cardBackground, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick)
                .padding(16.dp)
        ) {
            // When highlighted is false, the title uses the same neutralHighA1 as the subtitle and
            // description.
            Text(
                text = title,
                color = if (highlighted) LocalColors.current.fastingAccent else LocalColors.current.neutralHighA1,
                style = LocalTypography.current.buttonMedium,
            )
            // The 4.dp spacers set off the title above and the note below, while the subtitle and
            // description sit directly together.
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = subtitle, color = LocalColors.current.neutralHighA1, style = LocalTypography.current.bodyMedium)
            Text(text = description, color = LocalColors.current.neutralHighA1, style = LocalTypography.current.bodyMedium)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = note, color = LocalColors.current.neutralLowA3, style = LocalTypography.current.bodyMedium)
        }
    }
}
