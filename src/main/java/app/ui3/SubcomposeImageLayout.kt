package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/** Written from its caller alone (the challenge checklist's image): [data] loaded by coil, [placeholder] while it loads. */
@Composable
fun SubcomposeImageLayout(
    data: String,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    SubcomposeAsyncImage(
        model = data,
        contentDescription = null,
        modifier = modifier,
        loading = { placeholder() },
        contentScale = contentScale,
    )
}
