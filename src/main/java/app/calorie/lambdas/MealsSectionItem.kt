/*
 * Lazy-list item for the tracker screen with loaded content. It is a full-width column on the
 * theme's primary background, rounded only at the bottom corners. It holds the calorie summary and
 * a row of protein, fat and carb totals against their goals, with 32 dp spacers between them. The
 * calorie summary's click callback is built from the content state and the scope.
 */
package app.calorie.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerContent
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import kotlinx.coroutines.CoroutineScope
import app.theme.LocaleTheme

@Composable
fun LazyItemScope.MealsSectionItem(
    state: CalorieTrackerViewState.Content,
    scope: CoroutineScope,
) {
    val backgroundColor = LocaleTheme.colorsLocal.current.backgroundPrimary
    Column(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp),
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(32.dp))

        // remember is keyed on scope and state, so CaloriesClickAction is rebuilt only when either
        // one changes. Recompositions with the same state therefore pass the same callback
        // instance to CalorieTrackerContent.
        val onCaloriesClick = remember(scope, state) { CaloriesClickAction(state, scope) }
        // The arguments are positional: eaten, goal, click callback, then progress. Their order
        // must match CalorieTrackerContent's parameters.
        CalorieTrackerContent(
            state.caloriesEaten,
            state.caloriesGoal,
            onCaloriesClick,
            state.caloriesProgress,
        )

        Spacer(Modifier.height(32.dp))

        // The six positional values come in consumed/goal pairs for proteins, fats, then carbs.
        // The row spans the column but is inset 32 dp on each side.
        ThreeMacrosRow(
            state.proteins.consumed,
            state.proteins.goal,
            state.fats.consumed,
            state.fats.goal,
            state.carbs.consumed,
            state.carbs.goal,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
        )

        Spacer(Modifier.height(32.dp))
    }
}
