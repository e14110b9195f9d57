/*
 * Adapts personalization checkbox toggles into a (Boolean) -> Unit callback; each toggle launches
 * the view state's personalization action with the checked value and the bound diet type.
 */
package app.diet.closures

import com.jalvivo.obvibex.domaindiets.model.DietType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiabetesConsentScreenPersonalizationCheckboxChangeCollector(
    private val scope: CoroutineScope,
    private val viewState: DiabetesHealthDataViewState,
    private val dietType: DietType
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scope.launch {
            viewState.personalizationCheckboxChange.action(CheckboxClickParams(dietType, checked))
        }
    }
}
