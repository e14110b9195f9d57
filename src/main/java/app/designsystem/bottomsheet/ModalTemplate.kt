/*
 * Builds the design system's bottom-sheet body: a full-width column with a rounded-top surface,
 * navigation-bar padding and fixed inner padding. It stacks optional slots in a set order: top
 * content, image, icon, title, subtitle, bottom content, then up to two action buttons. Each
 * optional block brings its own spacer, so an absent block leaves no gap behind.
 * ModalTemplateWithSubtitle only turns a plain subtitle string into an AnnotatedString and passes
 * every other argument on to ModalTemplate.
 */
package app.designsystem.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton

/**
 * Only the title is required, and any slot left null is skipped together with its spacing. Test
 * tags on each piece let UI tests find it by name.
 */
@Composable
fun ModalTemplate(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: AnnotatedString? = null,
    icon: Painter? = null,
    image: Painter? = null,
    primaryAction: ModalTemplateAction? = null,
    secondaryAction: ModalTemplateAction? = null,
    topContent: (@Composable ColumnScope.() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // These hold the theme's composition locals, and each use reads .current, so colours and text
    // styles follow the surrounding LocaleTheme.
    val colors = LocaleTheme.colorsLocal
    val typography = LocaleTheme.typographyLocal

    // Modifier order matters here. The background comes before navigationBarsPadding and padding,
    // so the surface colour reaches under the system navigation bar. The content is inset by the
    // bar height, plus 32dp at the top and bottom and 20dp at the sides.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.current.surface, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (topContent != null) {
            topContent()
            Spacer(modifier = Modifier.height(24.dp))
        }

        // ContentScale.FillWidth makes the image span the width and take its height from its
        // aspect ratio. It has no content description, so accessibility services treat it as
        // decorative.
        if (image != null) {
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().testTag("modalTemplateImage"),
                contentScale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // The icon sits centred in a 56dp rounded square with the theme tint. If both an image and
        // an icon are given, both appear, with the image first.
        if (icon != null) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(colors.current.iconBackground, RoundedCornerShape(12.dp))
                    .testTag("modalTemplateIcon"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = colors.current.iconTint,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }

        Text(
            modifier = Modifier.testTag("modalTemplateTitle"),
            text = title,
            color = colors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = typography.current.titleLarge,
        )

        // The 12dp gap sits inside this check, so without a subtitle the title is followed by no
        // extra space here.
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.testTag("modalTemplateSubtitle"),
                text = subtitle,
                color = colors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = typography.current.bodyMedium,
            )
        }

        // Bottom content starts 24dp below the title or subtitle.
        if (bottomContent != null) {
            Spacer(modifier = Modifier.padding(24.dp).height(0.dp).let { Modifier.height(24.dp) })
            bottomContent()
        }

        // This 32dp gap is always added, even with no actions. For example, a sheet with only a
        // title ends with 32dp of space plus the 32dp bottom padding.
        Spacer(modifier = Modifier.height(32.dp))

        // The primary action uses ButtonIcon and the secondary uses IconButton. Each takes its
        // label, enabled flag and click handler directly from its ModalTemplateAction.
        if (primaryAction != null) {
            ButtonIcon(
                modifier = Modifier.testTag("modalTemplatePrimaryButton"),
                text = primaryAction.text,
                enabled = primaryAction.enabled,
                onClick = primaryAction.onClick
            )
        }

        // Gap between the buttons only when both are shown
        if (secondaryAction != null && primaryAction != null) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        if (secondaryAction != null) {
            IconButton(
                modifier = Modifier.testTag("modalTemplateSecondaryButton"),
                text = secondaryAction.text,
                enabled = secondaryAction.enabled,
                onClick = secondaryAction.onClick
            )
        }
    }
}

/**
 * Same layout as ModalTemplate, but the subtitle is a required plain string, wrapped in an
 * AnnotatedString with no styling.
 */
@Composable
fun ModalTemplateWithSubtitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String,
    icon: Painter? = null,
    image: Painter? = null,
    primaryAction: ModalTemplateAction? = null,
    secondaryAction: ModalTemplateAction? = null,
    topContent: (@Composable ColumnScope.() -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    ModalTemplate(
        title = title,
        modifier = modifier,
        subtitle = AnnotatedString(subtitle),
        icon = icon,
        image = image,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        topContent = topContent,
        bottomContent = bottomContent,
    )
}
