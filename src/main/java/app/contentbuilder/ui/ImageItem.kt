package app.contentbuilder.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps

/**
 * Written from its callers alone (renderPageContent, the welcome screen's compiled content): a page
 * image at its aspect ratio, with ImageContentSlot's shimmer while it loads.
 */
@Composable
fun ImageItem(props: PageContentProps.ImageProps) {
    val shape = RoundedCornerShape(16.dp)
    SubcomposeAsyncImage(
        model = props.url,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(props.aspectRatio, false)
            .clip(shape)
            .testTag("COURSE_PAGE_CONTENT_IMAGE"),
        contentScale = ContentScale.Crop,
        loading = { state ->
            ImageContentSlot(PageContentProps.Image(props.url, props.aspectRatio), shape)(this, state)
        },
    )
}
