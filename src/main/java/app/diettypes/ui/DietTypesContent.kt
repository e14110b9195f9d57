/*
 * Renders the onboarding diet picker. The Loaded state supplies the offered diets and the
 * preselected one, and a local selection follows the user's taps. Back and next launch the state's
 * actions with that selection in the remembered coroutine scope.
 */
package app.diettypes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingSelectionCard
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * One diet to pick from the offered ones, starting from the preselected diet. Back hands over the
 * current pick, next only shows once a diet is picked.
 */
@Composable
fun DietTypesContent(state: DietTypesViewState.Loaded) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the preselected diet, so a new preselection from the state resets the local pick.
    // Taps change only this local value until back or next hands it on.
    var selected by remember(state.selectedDietType) { mutableStateOf(state.selectedDietType) }
    // Next launches nothing while no diet is picked, on top of its button being hidden then.
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_diet_type_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        isNextButtonVisible = selected != null,
        onBackClick = { coroutineScope.launch { state.backButtonClicked.action(selected) } },
        onNextClick = { selected?.let { diet -> coroutineScope.launch { state.nextButtonClicked.action(diet) } } },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Selection is matched by id, not by object equality. Each card's test tag embeds that
            // id, so id 3 gives DietTypeCard3TestTag.
            state.items.forEach { diet ->
                OnboardingSelectionCard(
                    title = diet.name,
                    imageResId = diet.iconResId,
                    modifier = Modifier.testTag("DietTypeCard%sTestTag".format(diet.id)),
                    isSelected = selected?.id == diet.id,
                    isRadio = true,
                    onClick = { selected = diet },
                )
            }
        }
    }
}
