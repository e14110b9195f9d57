/*
 * Builds the callback for the modal's next button. Each press launches the view state's next-click
 * action with parameters that bundle the selected diet, the activation source and the analytics
 * flag passed in.
 */
package app.diet.closures

import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiabetesConsentScreenNavigateCollector(
    private val scope: CoroutineScope,
    private val viewState: DiabetesHealthDataViewState,
    private val selectedDiet: DietType,
    private val source: MealPlanActivationSource
) : (Boolean) -> Unit {
    override fun invoke(isAnalytics: Boolean) {
        // Diet and source are fixed at construction, and only the analytics flag changes from one
        // call to the next.
        scope.launch {
            viewState.nextClicked.action(
                DiabetesConsentNextClickParams(
                    dietType = selectedDiet,
                    source = source,
                    isAnalyticalPurposesChecked = isAnalytics
                )
            )
        }
    }
}
