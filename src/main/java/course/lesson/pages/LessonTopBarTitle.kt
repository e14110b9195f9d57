/*
 * Builds the centered top bar title that shows the current page's position out of the page total.
 * It reads the page from the shared pager state, so the title recomposes whenever the page
 * changes. Long titles wrap to two lines and then end in an ellipsis.
 */
package course.lesson.pages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource as getString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

internal class LessonTopBarTitle(
    private val pagerState: MutableState<Int>,
    private val state: ReaderState,
) {

    @Composable
    operator fun invoke() {
        // pagerState is zero-based, hence the +1, so value 0 with 5 pages formats as position 1 of
        // 5. The cast requires state to be Loaded and throws otherwise.
        val title = getString(
            R.string.course_common_content_page_title,
            pagerState.value + 1,
            (state as ReaderState.Loaded).pagesProps.size
        )
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().testTag("appBarTitle"),
            color = LocaleTheme.colorsLocal.current.valueA1,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocaleTheme.typographyLocal.current.headlineLarge
        )
    }
}
