package foodscore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.foodscore2.FoodScoreScreen
import app.foodscore2.FoodScoreViewModel

/** The food score fragment's content: the screen for the view model's current state. */
@Composable
fun FoodScoreContent(viewModel: FoodScoreViewModel) {
    FoodScoreScreen(viewModel.stateFlow.collectAsState().value)
}
