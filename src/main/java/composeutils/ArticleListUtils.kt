package composeutils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Brings the list back to its top (the article page runs it on each page change). */
suspend fun LazyListState.scrollForDescribeTestState() {
    scrollToItem(0)
}

/** The string resource [id] as text. */
@Composable
fun textResource(id: Int): String = stringResource(id)
