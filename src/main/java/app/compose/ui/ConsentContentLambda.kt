/*
 * Lays out a consent screen as two overlapping columns inside a constraint layout: a scrollable
 * text column pinned to the top, and a button column pinned to the bottom. The text column shows
 * an optional icon, a title and a description. It ends with a tall spacer so that its last lines
 * can scroll clear of the buttons drawn over them. The button column paints a gradient that fades
 * the text out beneath it, and it hands each button tap to the caller's callback. Callers must run
 * this inside a ConstraintLayoutScope, because both columns are placed through constrainAs.
 */
package app.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import buttons.PrimaryButton
import buttons.SecondaryButton
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
internal fun ConstraintLayoutScope.ConsentContent(
    iconResId: Int?,
    titleResId: Int,
    textAlign: TextAlign,
    descriptionResId: Int,
    primaryButtonResId: Int,
    positiveButtonClick: () -> Unit,
    secondaryButtonResId: Int,
    negativeButtonClick: () -> Unit,
) {
    // Each column gets its own reference, so constrainAs can pin one column to the parent's top
    // and the other to its bottom.
    val contentRef = createRef()
    val buttonsRef = createRef()

    // The empty clickable makes the column take taps on the content without doing anything.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .clickable {}
            .constrainAs(contentRef) {
                top.linkTo(parent.top)
            },
    ) {
        // When iconResId is null the icon block is skipped, and the title becomes the first item.
        if (iconResId != null) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.iconBackground)
                    .testTag("consentIconTestTag"),
                contentAlignment = Alignment.Center,
            ) {
                // The contentDescription is null, so accessibility services treat this 24dp image
                // as decorative.
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }

        // The title pads before filling the width and the description fills before padding, but
        // both end up full width with text inset 20dp at the start and 28dp at the end.
        Text(
            text = localizedStringResource(titleResId),
            modifier = Modifier
                .padding(start = 20.dp, top = 24.dp, end = 28.dp)
                .fillMaxWidth()
                .testTag("consentTitleTestTag"),
            color = LocalAppColors.current.textPrimary,
            textAlign = textAlign,
            style = LocalAppTypography.current.title,
        )

        Text(
            text = localizedStringResource(descriptionResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 28.dp)
                .testTag("consentDescriptionTestTag"),
            color = LocalAppColors.current.textSecondary,
            textAlign = textAlign,
            style = LocalAppTypography.current.body,
        )

        // The 172dp spacer lets the description scroll up past the button column, which overlaps
        // the bottom of the layout.
        Spacer(
            modifier = Modifier
                .height(172.dp)
                .fillMaxWidth(),
        )
    }

    // The gradient stops sit at 0.1 and 0.2. The top tenth of this column stays transparent, the
    // next tenth blends into the background colour, and everything below is opaque.
    Column(
        modifier = Modifier
            // Fades the scrolling content out underneath the buttons
            .background(
                Brush.verticalGradient(
                    0.1f to Color.Transparent,
                    0.2f to LocalAppColors.current.background,
                ),
            )
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .constrainAs(buttonsRef) {
                // This column is declared after the content column, so the buttons draw on top of
                // any text scrolled beneath them.
                bottom.linkTo(parent.bottom)
            },
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The 32dp top padding here, the 32dp bottom padding on the secondary button and the 12dp
        // spacing between the two frame the pair inside the opaque part of the gradient.
        PrimaryButton(
            text = localizedStringResource(primaryButtonResId),
            modifier = Modifier
                .padding(top = 32.dp)
                .testTag("consentPrimaryButtonTestTag"),
            onClick = positiveButtonClick,
        )

        SecondaryButton(
            modifier = Modifier
                .padding(bottom = 32.dp)
                .testTag("consentSecondaryButtonTestTag"),
            text = localizedStringResource(secondaryButtonResId),
            onClick = negativeButtonClick,
        )
    }
}
