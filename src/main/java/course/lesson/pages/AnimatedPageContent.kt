/*
 * Renders one lesson page inside an animated transition. invoke reads the loaded page props at the
 * given index and hands them to PageContent, with a modifier that fills the screen, paints the
 * theme background and adds a test tag. The paddings, pager state, coroutine scope and video slot
 * given to the constructor are passed on unchanged, and the AnimatedContentScope argument is not
 * used.
 */
package course.lesson.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme
import course.lesson.PageContent
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
internal class AnimatedPageContent(
    private val state: ReaderState,
    private val paddings: PaddingValues,
    private val pagerState: MutableIntState,
    private val scope: CoroutineScope,
    private val videoContent: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, page: Int) {
        // Callers must invoke this only while state is ReaderState.Loaded, because any other state
        // makes this cast throw.
        val content = (state as ReaderState.Loaded).pagesProps[page]
        PageContent(
            pageProps = content,
            paddings = paddings,
            modifier = Modifier
                .fillMaxSize()
                .background(LocaleTheme.colorsLocal.current.valueN0, RectangleShape)
                .testTag("pageContentTestTag"),
            videoContent = videoContent,
            pagerState = pagerState,
            coroutineScope = scope
        )
    }
}
