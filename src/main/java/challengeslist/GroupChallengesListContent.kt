package challengeslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.challenges.state.ChallengesStore
import app.challenges.state.TortaTiaListScreen

/**
 * The group challenges list tab: the store's view state drawn by TortaTiaListScreen.
 */
@Composable
fun GroupChallengesListContent(viewModel: ChallengesStore) {
    val viewState by viewModel.stateFlow.collectAsState()
    TortaTiaListScreen(viewState)
}
