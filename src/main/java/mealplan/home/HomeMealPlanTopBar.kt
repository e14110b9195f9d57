package mealplan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import androidx.compose.ui.unit.Dp
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The back handler of the home meal plan screen (MealPlanHomeContent's, when meals are no bottom tab): sends the
 * state's back click in [scope].
 */
internal class CaloriesDependencies(
    private val state: MealPlanViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { MealPlanBackClickedEffect(state)() }
    }
}

/**
 * The home meal plan's top bar: back (when meals are no bottom tab), the info and support buttons, and once loaded the
 * two tabs (the plan; groceries or favorites). Each sends the state's callback of that name.
 */
@Composable
internal fun ReferralSwitchContent(state: MealPlanViewState, scope: CoroutineScope) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (!state.isBottomBar) {
                TextButton(onClick = CaloriesDependencies(state, scope)) { Text(stringResource(R.string.meal_plan_home_back)) }
            }
            if (state is MealPlanViewState.Loaded) {
                Row {
                    TextButton(onClick = { scope.launch { MealPlanFirstEffect(state)() } }) {
                        Text(stringResource(R.string.meal_plan_home_info))
                    }
                    TextButton(onClick = { scope.launch { state.supportClick.action() } }) {
                        Text(stringResource(R.string.meal_plan_home_support))
                    }
                }
            }
        }
        if (state is MealPlanViewState.Loaded) {
            TabRow(selectedTabIndex = state.currentTab.index) {
                Tab(
                    selected = state.currentTab == MealPlanTab.MEAL_PLAN,
                    onClick = { scope.launch { MealPlanSecondEffect(state)() } },
                    text = { Text(stringResource(R.string.meal_plan_home_tab_plan)) },
                )
                Tab(
                    selected = state.currentTab == MealPlanTab.SECOND_TAB,
                    onClick = {
                        scope.launch {
                            MealPlanThirdEffect(state)()
                            if (!state.isGroceriesListEnabled) MealPlanFifthEffect(state)()
                        }
                    },
                    text = {
                        Text(
                            stringResource(
                                if (state.isGroceriesListEnabled) R.string.meal_plan_home_tab_groceries
                                else R.string.meal_plan_home_tab_favorites
                            )
                        )
                    },
                )
            }
        }
    }
}

/** The space the bottom bar takes below the meal plan when meals are a bottom tab: the bottom navigation's height. */
internal val Dimens.bottomNavMealPlanTabsHeight: Dp get() = bottomNavigationHeight
