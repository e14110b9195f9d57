/*
 * Shows the loaded challenges state as a full-width lazy column tagged "tortaTiaList" for tests,
 * scrolled through the caller's LazyListState.
 */
package app.challenges.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.challenges.state.ChallengesViewState
import app.effects2.BandScreenRenderFunction
import geometry2.RectUnion

@Composable
fun ShowTortaTia(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    viewState: ChallengesViewState.Loaded,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testTag("tortaTiaList"),
        state = lazyListState,
        contentPadding = RectUnion.union(
            contentPadding,
            PaddingValues(bottom = 16.dp)
        ),
    ) {
        // A BandScreenRenderFunction is built from 1 and the view state, then invoked at once on
        // this LazyListScope, which is where the list's rows come from.
        BandScreenRenderFunction(1, viewState)(this)
    }
}
