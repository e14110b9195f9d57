/*
 * Renders a message's Giphy attachment as a clickable box. It picks the attachment, sizes the box
 * from the Giphy info, and then layers the image with a label pinned to the bottom-right corner.
 * Sizes come from the values read through e1_2.b and from the density. A click builds a
 * LinkAttachmentClickData for onAttachmentClick, while a long press hands the whole message to the
 * handler read from state.c.
 */
package app.ui.chat2

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import io.getstream.chat.android.ui.common.utils.GiphyInfoType
import io.getstream.chat.android.ui.common.utils.GiphySizingMode
import ui.attachment.b_2
import app.locale3.f_2
import ty1.e1_2
import attachment.a_2
import layout.ui.u_2

@Composable
public fun GiphyAttachment(
    state: b_2,
    modifier: Modifier,
    previewSize: GiphyInfoType,
    sizingMode: GiphySizingMode,
    contentScale: ContentScale,
    onAttachmentClick: (LinkAttachmentClickData) -> Unit,
) {
    val context = LocalContext.current
    val message = state.a
    val onLongItemClick = state.c

    // Takes the first attachment that a_2.c accepts. If there is none, composition fails with
    // IllegalStateException carrying this message.
    val giphy =
        checkNotNull(message.attachments.firstOrNull { a_2.c(it) }) { "Missing Giphy attachment." }
    // Prefers titleLink and falls back to ogUrl. If both are null, composition throws.
    val previewUrl =
        checkNotNull(giphy.titleLink ?: giphy.ogUrl) { "Missing preview URL." }

    val density = LocalDensity.current
    val giphyInfo = f_2.a(giphy, previewSize)
    val maxWidth = e1_2.b.current.V
    val maxHeight = e1_2.b.current.W
    val width = e1_2.b.current.h
    val height = e1_2.b.current.i

    // Display size of the Giphy, recalculated only when the Giphy info changes
    val giphySize = remember(giphyInfo) {
        derivedStateOf(GiphySizeCalculation(giphyInfo, density, maxWidth, maxHeight, sizingMode, width, height))
    }.value

    // No indication is set, so presses show no ripple. The interaction source is remembered so it
    // survives recomposition.
    Box(
        modifier = modifier
            .size(width = giphySize.width, height = giphySize.height)
            .clip(e1_2.d.current.e)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = { onLongItemClick(message) },
                onClick = {
                    onAttachmentClick(LinkAttachmentClickData(context, previewUrl, giphy, message))
                },
            ),
    ) {
        // giphyInfo is read with a safe call, so a null result from f_2.a is passed on as null.
        u_2.c(giphyInfo?.a, Modifier.fillMaxSize(), contentScale)

        // The label is drawn after the image so it sits on top, inset 8dp from the corner and 64dp
        // wide.
        Image(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(all = 8.dp)
                .width(64.dp)
                .wrapContentHeight(),
            painter = painterResource(id = R.drawable.stream_compose_giphy_label),
            contentDescription = null,
            contentScale = ContentScale.Inside,
        )
    }
}
