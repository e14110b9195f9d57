/*
 * Renders a chapter screen from a State<ChapterViewState>: a top bar with a back button and, once
 * loaded, the chapter title, above a body that is shimmer rows, the loaded chapter, or an error
 * view with retry. The loaded body is a lazy list of title, header image, one ArticleItem per
 * article and a trailing spacer. Article clicks travel up from ChapterItem and run the article's
 * selected action in the given coroutine scope.
 */
package chapter2

import actions.ActionFlow as ClickAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvivo.obvibex.cbt.screens.chapter.ArticleState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import app.error2.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.LocaleTheme

/**
 * Public keys, so test code can read each article row's state and index from the semantics tree;
 * the strings only name the properties.
 */
val ArticleStatusKey = SemanticsPropertyKey<ArticleState>("cbtArticleStatusKey")
val ArticleNumberKey = SemanticsPropertyKey<Int>("cbtArticleNumberKey")

// Semantics exposed on each article row so UI tests can read its status and position.
private var SemanticsPropertyReceiver.cbtArticleStatus: ArticleState by ArticleStatusKey

private var SemanticsPropertyReceiver.cbtArticleNumber: Int by ArticleNumberKey

// Shimmering article rows shown while the chapter is loading.
@Composable
private fun ChapterPlaceholder() {
    // Same width, background and 20dp side padding as ChapterItem, so the layout does not jump
    // when loaded content replaces it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(LocaleTheme.colorsLocal.current.background, RectangleShape)
            .padding(horizontal = 20.dp)
    ) {
        items(5) {
            // Each of the five rows is a real ArticleItem built from fixed values with a no-op
            // action and no click handler, so it takes an article row's size while the placeholder
            // modifier draws an 8dp rounded shimmer over it.
            val content = ArticleProps("id", "title", 5, ArticleState.LOCKED, ClickAction(null) {}, false)
            ArticleItem(
                content,
                Modifier
                    .padding(vertical = 4.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                        color = LocaleTheme.colorsLocal.current.shimmer,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    }
}

/**
 * state.value is read only inside the slot lambdas, so a state change recomposes the title and
 * body. The default scope comes from rememberCoroutineScope, so actions launched in it are
 * cancelled when the screen leaves composition.
 */
@Composable
internal fun ChapterScreen(
    state: State<ChapterViewState>,
    scope: CoroutineScope = rememberCoroutineScope(),
    onRetry: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Zero content insets mean Scaffold adds no system-bar padding; ChapterItem adds the
    // navigation-bar padding itself, while the placeholder and error body get none.
    Scaffold(
        contentWindowInsets = WindowInsets(0),
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    val chapterViewState = state.value
                    if (chapterViewState is ChapterViewState.Loaded) {
                        // While loading or in error the bar shows only the back icon.
                        Text(text = chapterViewState.chapterProps.title)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = LocaleTheme.colorsLocal.current.background,
        content = {
            when (val chapterViewState = state.value) {
                // Loading is matched by equality and Loaded and Error by type. A tapped article's
                // selected action runs in a new coroutine in scope, so the click handler returns
                // at once.
                ChapterViewState.Loading -> ChapterPlaceholder()
                is ChapterViewState.Loaded ->
                    ChapterItem(
                        chapter = chapterViewState.chapterProps,
                        onArticleClick = { article ->
                            scope.launch { article.selected.action() }
                        }
                    )
                is ChapterViewState.Error ->
                    ErrorState(
                        errorType = chapterViewState.errorType,
                        onRetry = onRetry
                    )
            }
        }
    )
}

@Composable
private fun ChapterItem(
    chapter: ChapterProps,
    onArticleClick: (articleProps: ArticleProps) -> Unit
) {
    // Bottom content padding equal to the navigation-bar inset lets the last row scroll clear of
    // the bar instead of sitting under it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(LocaleTheme.colorsLocal.current.background, RectangleShape)
            .padding(horizontal = 20.dp),
        contentPadding = PaddingValues(
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
    ) {
        item {
            Text(
                text = chapter.title,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.titleMedium
            )
        }
        // The 230dp surface, clipped to 8dp rounded corners, is tinted onSurface at 10% alpha,
        // which shows wherever the image has not loaded or does not cover it.
        item {
            Surface(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .fillMaxWidth()
                    .height(230.dp)
                    .clip(RoundedCornerShape(8.dp)),
                shape = RectangleShape,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
            ) {
                // Coil loads imageUrl asynchronously with the current Android context; with a null
                // content description the image has no accessibility label.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(chapter.imageUrl)
                        .build(),
                    contentDescription = null
                )
            }
        }
        // One row per article, in list order, each given the click callback from ChapterScreen.
        items(chapter.articles) { article ->
            ArticleItem(
                article,
                Modifier
                    .padding(vertical = 4.dp)
                    .testTag("cbtArticleTestTag")
                    .semantics {
                        cbtArticleStatus = article.state
                        // indexOf gives the zero-based position, so the first article reports 0;
                        // it compares with equals and scans the list once per row.
                        cbtArticleNumber = chapter.articles.indexOf(article)
                    },
                onArticleClick
            )
        }
        // Leaves a 20dp gap below the last article, before the navigation-bar padding.
        item {
            Spacer(Modifier.height(20.dp))
        }
    }
}
