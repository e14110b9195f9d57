package stress2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope
import kotlinx.coroutines.CoroutineScope
import ui.shimmer.shimmerEffect
import app.theme.colorsLocal as LocalAppColors

/**
 * The pieces the first commit's StressArticleItem (StressArticlesScreen.kt) calls, written from
 * that call: the article's image in Coil's SubcomposeAsyncImage with its loading and error slots,
 * the slots' shapes, the state icon's semantics and the item's click.
 */
@Composable
internal fun StressArticleImage(
    model: Any?,
    modifier: Modifier,
    loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
    error: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
    contentDescription: String?,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    contentScale: ContentScale,
) = SubcomposeAsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    loading = loading,
    error = error,
    onLoading = onState,
    onSuccess = onState,
    onError = onState,
    contentScale = contentScale,
)

/** The loading slot: a clipped shimmer. */
@Composable
internal fun ArticleImagePlaceholder(shape: Shape) =
    Box(Modifier.clip(shape).fillMaxSize().shimmerEffect())

/** The error slot: the clipped theme background. */
@Composable
internal fun ArticleImageFallback(shape: Shape) =
    Box(Modifier.clip(shape).fillMaxSize().background(LocalAppColors.current.background))

/** The state icon's semantics: tagged with its drawable, read or unread. */
internal class IconSemantics(private val iconRes: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "StressArticleIcon_$iconRes"
    }
}

/** An article's click: runs its open action in the list's scope. */
internal class ArticleClickAction(private val scope: CoroutineScope, private val props: StressArticleItemProps) : () -> Unit {
    override fun invoke() = StressArticlesBlockEffect(scope, props)
}

/** An article opened once shows as read. */
internal val StressArticleItemProps.isCompleted get() = isOpened
