/*
 * Two round play-button visuals built on MessageAttachmentView. Both paint a white CircleShape
 * background under a 6dp circular shadow and differ only in how they are sized.
 */
package chat.attachments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import app.ui.chat2.MessageAttachmentView
import app.util3.ColorPalette
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.shape.CircleShape

@Composable
internal fun StreamPlayButton() {
    // The width is a quarter of the space left after 2dp padding, and aspectRatio(1f) makes the
    // height equal to it. For example, 204dp available becomes 200dp inside the padding, giving a
    // 50dp by 50dp circle. The test tag lets UI tests find it.
    MessageAttachmentView(
        modifier = Modifier
            .padding(2.dp)
            .shadow(6.dp, CircleShape)
            .background(ColorPalette.White, CircleShape)
            .fillMaxWidth(0.25f)
            .aspectRatio(1f, false)
            .testTag("Stream_PlayButton")
    )
}

@Composable
internal fun PlaceholderPlayButton() {
    // The height alone is set, to a quarter of the available height, with no padding or test tag.
    MessageAttachmentView(
        modifier = Modifier
            .shadow(6.dp, CircleShape)
            .background(ColorPalette.White, CircleShape)
            .fillMaxHeight(0.25f)
    )
}
