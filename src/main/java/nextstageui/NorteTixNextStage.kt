package nextstageui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.nortetix.nextstage.FeedbackScreen
import app.nortetix.nextstage.NextStageStateHolder

/**
 * The next-stage screen over its store: the view state as the store gives it, drawn by the
 * intensity choice screen.
 */
@Composable
internal fun NorteTixNextStage(viewModel: NextStageStateHolder) {
    FeedbackScreen(viewState = viewModel.stateFlow.collectAsState().value)
}
