/*
 * Draws one fitness-level summary option as a row, with a round outlined icon badge on the left
 * and the option's title stacked above its description. Colours and text styles come from the
 * theme's composition locals.
 */
package app.ui.components4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import fitnesslevel.summary.SummaryFitnessLevelParams

/**
 * Needs a theme that provides the colour and typography locals. Every item uses the same fixed
 * test tags, so tests that show several options must scope their lookups to one item.
 */
@Composable
fun OptionItem(
    option: SummaryFitnessLevelParams.Option
) {
    Row {

        // The 1dp border and the fill both use CircleShape, so the 36dp badge stays round.
        Box(
            modifier = Modifier
                .size(36.dp)
                .border(1.dp, LocalColors.current.border, CircleShape)
                .background(
                    LocalColors.current.clickableSecondaryStates,
                    CircleShape
                )
        ) {
            // Screen readers skip the icon because its description is null. The 24dp icon is
            // centred, which leaves 6dp of fill on each side of the 36dp badge.
            Icon(
                painter = painterResource(option.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
                    .testTag("OptionIconTestTag"),
                tint = LocalColors.current.iconLowEmphasis
            )
        }

        Spacer(Modifier.size(16.dp))

        Column {
            Text(
                text = option.title,
                modifier = Modifier.testTag("OptionTitleTestTag"),
                style = LocalTypography.current.bodySmall,
                color = LocalColors.current.textMediumEmphasis
            )

            // The description uses a larger body style than the title but a lower-emphasis colour.
            Text(
                text = option.description,
                modifier = Modifier.testTag("OptionDescriptionTestTag"),
                style = LocalTypography.current.bodyMedium,
                color = LocalColors.current.textLowEmphasis
            )
        }
    }
}
