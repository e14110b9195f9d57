package macrosbalance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.calorie.macros.FoodScoreStore
import app.calorie.macros.MacrosBalanceDetailsContent
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient

/**
 * The macros balance details screen of one macronutrient: the store's state as it is now, drawn by
 * MacrosBalanceDetailsContent (as the compiled MacrosBalanceDetailsScreenLambda draws it).
 */
@Composable
fun MacrosBalanceDetailsScreen(viewModel: FoodScoreStore, macronutrient: Macronutrient) {
    val state by viewModel.stateFlow.collectAsState()
    MacrosBalanceDetailsContent(state, macronutrient)
}
