package app.diet.closures

import com.jalvivo.obvibex.domaindiets.model.DietType
import events.send
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends every personalization checkbox toggle with its new checked value, though this screen
 * passes showPersonalizationCheckbox = false.
 */
internal class DiabetesConsentScreenPersonalizationCheckboxChangeCollector(
    private val scope: CoroutineScope,
    private val viewState: DiabetesConsentViewState,
    private val dietType: DietType
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scope.launch {
            viewState.personalizationCheckboxChange.send(CheckboxClickParams(dietType, checked))
        }
    }
}
