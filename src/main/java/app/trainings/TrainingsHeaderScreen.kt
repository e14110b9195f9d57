/*
 * Draws a screen header with an upper-case title, an optional subtitle under it, and an optional
 * info button pinned to the top end corner. Each optional part is shown only when its argument is
 * non-null. Both optional parts carry test tags so that UI tests can find them.
 */
package app.trainings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import java.util.Locale

/**
 * The caller's modifier is applied only to the outer Box, and the inner column always fills its
 * width.
 */
@Composable
fun TrainingsHeader(
    title: String,
    subtitle: String?,
    modifier: Modifier,
    onInfoClick: (() -> Unit)? = null,
) {
    // The Box lets the info button overlay the column instead of taking width from it.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Upper-casing uses the device's default locale, so the same title can come out
            // differently by locale, for example i in Turkish.
            Text(
                text = title.uppercase(Locale.getDefault()),
                style = LocalTypography.current.headlineSmall,
                color = LocalColors.current.textPrimary,
            )

            // A null subtitle drops both the text and the 8 dp gap, so no empty space is left
            // under the title.
            if (subtitle != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    style = LocalTypography.current.bodyMedium,
                    color = LocalColors.current.textSecondary,
                    modifier = Modifier.testTag("TrainingsHeaderSubtitleTestTag")
                )
            }
        }

        // Info button sits in the top end corner, shifted partly outside the header bounds
        if (onInfoClick != null) {
            // The offset moves the button 14 dp toward the end and 14 dp up, and offset does not
            // change the header's measured size.
            IconButton(
                onClick = onInfoClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(14.dp, -14.dp)
                    .testTag("TrainingsHeaderInfoTestTag"),
            ) {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                )
            }
        }
    }
}
