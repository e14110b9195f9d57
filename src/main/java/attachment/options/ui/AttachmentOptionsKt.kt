/*
 * Renders a popup menu of actions for a chat attachment: a full-screen scrim with a rounded card
 * pinned to the top-end corner, holding one row per option. Tapping the scrim dismisses the menu.
 * Tapping a row first dismisses, then reports the attachment and the chosen option back to the
 * caller. Each row's icon, tint, title, text color and enabled flag come from its
 * AttachmentOption, while background and typography come from the app theme locals.
 */
package attachment.options.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.models.Attachment
import attachment.options.AttachmentOption
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The modifier order places background, then clickable, then padding, so the ripple and the tap
 * target cover the whole padded row. When option.enabled is false, clickable ignores taps and
 * shows no ripple.
 */
@Composable
fun AttachmentOptionItem(
    option: AttachmentOption,
    onClick: () -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .background(LocalAppColors.current.sheetBackground)
        .clickable(
            interactionSource = null,
            indication = ripple(),
            enabled = option.enabled,
            onClick = onClick,
        )
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The option title also serves as the icon's contentDescription.
    Icon(
        modifier = Modifier.size(18.dp),
        painter = option.painter,
        contentDescription = option.title,
        tint = option.tint
    )

    Spacer(modifier = Modifier.width(8.dp))

    // The text stays on one line and ends in an ellipsis if it is too long. The explicit 12.sp
    // takes precedence over the font size in the caption style.
    Text(
        text = option.title,
        color = option.color,
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.caption,
    )
}

@Composable
fun AttachmentOptionsSheet(
    attachment: Attachment,
    options: List<AttachmentOption>,
    onOptionClick: (Attachment, AttachmentOption) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scrim fills the available space and dismisses on tap. Its indication is null, so the
    // tap shows no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.overlay)
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = onDismiss,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The card's width is fixed at 150dp and its height follows its rows. Its own
        // align(TopEnd) overrides the Box's TopStart content alignment, and the outer 16dp padding
        // keeps it off the edges.
        Surface(
            modifier = Modifier
                .padding(16.dp)
                .width(150.dp)
                .wrapContentHeight()
                .align(Alignment.TopEnd),
            shape = RoundedCornerShape(16.dp),
            color = LocalAppColors.current.sheetBackground,
            shadowElevation = 4.dp,
        ) {
            Column {
                // Each row calls onDismiss before onOptionClick, so the menu is closed before the
                // handler runs. An empty options list gives a card with no rows.
                options.forEach { option ->
                    AttachmentOptionItem(
                        option = option,
                        onClick = {
                            onDismiss()
                            onOptionClick(attachment, option)
                        }
                    )
                }
            }
        }
    }
}
