/*
 * Shows one article page from its ArticlePageState: a spinner while the state is Initial, then,
 * once it is Loaded, a top row with back, progress and close above the page's blocks. The back and
 * close events are suspend actions, so each click launches them in a coroutine scope that is
 * remembered for LoadedPage. That same scope goes to pageActionsContent, so the blocks' own events
 * run there too.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * Written from its caller (ArticlePageFragment) and ArticlePageState: the page being read, with
 * back (the previous page, also the system back) and close (quit the article), the reading
 * progress, then the page's blocks as the first commit's pageActionsContent draws them. Nothing
 * shows until a page is mapped.
 */
@Composable
internal fun FmlArticleDetailsScreen(articleState: ArticlePageState) {
    when (articleState) {
        ArticlePageState.Initial -> Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(Modifier.padding(32.dp))
        }
        is ArticlePageState.Loaded -> LoadedPage(articleState)
    }
}

@Composable
private fun LoadedPage(state: ArticlePageState.Loaded) {
    // The scope is cancelled when LoadedPage leaves the composition, and so is any back, close or
    // block action still running in it.
    val scope = rememberCoroutineScope()
    // The system back is caught only while LoadedPage is composed, and it runs the same action as
    // the arrow below. In the Initial state the back press is not intercepted here.
    BackHandler { scope.launch { state.backClicked.action() } }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { scope.launch { state.backClicked.action() } }) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
            }
            // The position is counted from 0: position 2 of 5 pages gives 3/5 = 0.6, and position
            // 4 of 5 gives a full bar. Raising the count to at least 1 keeps a count of 0 from
            // dividing by zero.
            LinearProgressIndicator(
                progress = { (state.currentPagePosition + 1f) / state.totalPagesCount.coerceAtLeast(1) },
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = { scope.launch { state.closeClicked.action() } }) {
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.a11y_close))
            }
        }
        // The weight gives the blocks all the height left below the top row.
        Box(Modifier.weight(1f)) {
            // pageActionsContent returns a composable that takes content padding, called here with
            // none.
            pageActionsContent(state, scope)(PaddingValues(0.dp))
        }
    }
}
