package course.lesson.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme
import course.lesson.PageContent
import kotlinx.coroutines.CoroutineScope

/**
 * Used as the AnimatedContent content lambda. Only the page index is read; the other parameters
 * are ignored.
 */
@Suppress("UNUSED_PARAMETER")
internal class AnimatedPageContent(
    private val state: ReaderState,
    private val paddings: PaddingValues,
    private val pagerState: MutableState<Int>,
    private val scope: CoroutineScope,
    private val videoContent: Function2<Composer?, Int, Unit>
) : Function4<AnimatedContentScope, Int, Composer?, Int, Unit> {

    override fun invoke(p1: AnimatedContentScope, page: Int, p3: Composer?, p4: Int) {
        // Valid only while the state is Loaded; any other state throws ClassCastException. The
        // page comes from AnimatedContent's target state, so it must be a valid pagesProps index.
        val content = (state as ReaderState.Loaded).pagesProps[page]
        PageContent(
            pageProps = content,
            paddings = paddings,
            modifier = Modifier
                .fillMaxSize()
                .background(LocaleTheme.colorsLocal.current.valueN0, RectangleShape)
                .testTag("pageContentTestTag"),
            null,
            videoContent = videoContent,
            pagerState = pagerState,
            coroutineScope = scope
        )
    }
}
