/*
 * Renders a snackbar card from a SnackbarProps. Snackbar reads the title, description, icon, line
 * limit and action label from the props and checks that any icon is 24 by 24 dp. It then lays out
 * a rounded card in inverse colours below the status bar. The card holds an optional icon and a
 * text column that take the spare width, followed by either an ActionButton wired to
 * props.performAction or a fixed 16 dp end gap. ActionButton makes taps on both the pill and the
 * padding around it run the same click.
 */
package app.snackbar2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal

@Composable
fun Snackbar(props: SnackbarProps, defaultMaxLines: Int = 2) {
    val title = props.title
    // painterResource is called only when iconRes is non-null, so without one icon stays null and
    // both the size check and the icon slot are skipped.
    val icon = props.iconRes?.let { painterResource(it) }
    val actionLabel = props.actionLabel
    val descriptionText = props.description
    // A per-snackbar maxLines overrides defaultMaxLines; it limits only the title, as the
    // description Text sets no line cap.
    val maxLines = props.maxLines ?: defaultMaxLines

    if (icon != null) {
        with(LocalDensity.current) {
            val iconSize = icon.intrinsicSize
            // intrinsicSize is in pixels, so each side is compared with 24 dp converted at the
            // current density; the check uses exact float equality, and a drawable of any other
            // size throws IllegalArgumentException during composition.
            require(iconSize.height == 24.dp.toPx()) { "Invalid icon height! Must be 24.0 dp, but got ${iconSize.height.toDp().value} dp" }
            require(iconSize.width == 24.dp.toPx()) { "Invalid icon width! Must be 24.0 dp, but got ${iconSize.width.toDp().value} dp" }
        }
    }

    // The status bar inset plus 12 dp keeps the card below the status bar, e.g. a 24 dp inset
    // gives 36 dp of top padding before the extra 8 dp on every side.
    val paddingTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Screen width minus 20 dp per side, applied inside the 8 dp padding: on a 360 dp screen the
    // card is 320 dp wide and its outer box is 336 dp.
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp - 20.dp * 2

    val colors = colorsLocal.current
    Row(
        modifier = Modifier
            .padding(top = 12.dp + paddingTop)
            .padding(all = 8.dp)
            .width(maxWidth)
            .wrapContentHeight()
            .testTag("snackbarBody")
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(12.dp),
                spotColor = Color.Black.copy(alpha = 0.8f),
            )
            .background(color = colors.surfaceInverse, shape = RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyles = typographyLocal.current

        // weight with fill gives this row all the width left after the button or end spacer, so
        // long text wraps instead of pushing the button out; it has no end padding because the
        // button or spacer provides it.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
                .weight(1f, fill = true)
        ) {
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("snackbarIcon"),
                    tint = colors.iconInverse,
                )

                // The gap is added only with an icon, so without one the text starts right at the
                // 12 dp start padding.
                Spacer(modifier = Modifier.width(8.dp))
            }

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
            ) {
                // Blank titles are skipped just like null ones, and the same rule applies to the
                // description below.
                if (!title.isNullOrBlank()) {
                    Text(
                        modifier = Modifier
                            .testTag("snackbarTitle")
                            .fillMaxWidth(1f),
                        text = title,
                        style = textStyles.bodyBold,
                        color = colors.textInverse,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines,
                    )
                }

                if (!descriptionText.isNullOrBlank()) {
                    Text(
                        modifier = Modifier
                            .testTag("snackbarDescription")
                            .fillMaxWidth(1f),
                        text = descriptionText,
                        style = textStyles.bodyRegular,
                        color = when {
                            // With no title the description takes the primary inverse text colour;
                            // under a title it uses the secondary one.
                            title.isNullOrBlank() -> colors.textInverse
                            else -> colors.textInverseSecondary
                        },
                    )
                }
            }
        }

        // A blank label counts as no action, so no button is shown.
        if (!actionLabel.isNullOrBlank()) {
            ActionButton(
                actionText = actionLabel,
                onClick = props::performAction
            )
        } else {
            // This spacer gives the text the end margin that the button's horizontal padding would
            // otherwise supply.
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

@Composable
fun ActionButton(
    actionText: String,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions, so both clickables below report presses to
    // the same state.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = colorsLocal.current
    val textStyles = typographyLocal.current

    // The surrounding area shares the interaction source with the visible button
    Box(
        modifier =
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The 16 by 12 dp padding sits outside the clip, so that margin belongs only to the outer,
        // indication-free clickable; the ripple here watches the shared source and so also shows
        // for presses in that margin. The pill is 32 dp tall and 64 to 112 dp wide.
        Box(
            modifier =
            Modifier
                .testTag("snackbarActionButton")
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = colors.buttonInverse)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick,
                )
                .widthIn(min = 64.dp, max = 112.dp)
                .height(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The label is cut to one line with an ellipsis, and its 14 dp side padding leaves at
            // most 84 dp of text inside a 112 dp pill.
            Text(
                modifier = Modifier.padding(horizontal = 14.dp),
                text = actionText,
                style = textStyles.bodyBold,
                color = colors.textInverse,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
