/*
 * Shows a drawable resource as a full-width image with 12dp rounded corners, labelled for
 * accessibility with a single shared string resource. The outer Box carries the test tag that UI
 * tests look up, and it sizes itself to the image it wraps.
 */
package app.article.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource

@Composable
fun ArticleImage(resourceId: Int) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("articleImageTestTag")
    ) {
        // ContentScale.FillWidth scales the image to the box width while keeping its aspect ratio.
        // With wrapContentHeight, the height then follows from that scaling; for example, a 2:1
        // image in a 300dp-wide box ends up 150dp tall.
        Image(
            painter = painterResource(resourceId),
            contentDescription = stringResource(R.string.article_image_description),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.FillWidth
        )
    }
}
