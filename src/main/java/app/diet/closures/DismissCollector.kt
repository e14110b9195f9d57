/*
 * Wraps the privacy policy link click as a no-argument callback that launches the view state's
 * privacy-policy action with the bound diet type.
 */
package app.diet.closures

import com.jalvivo.obvibex.domaindiets.model.DietType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiabetesConsentScreenPrivacyPolicyClickClickCollector(
    private val scope: CoroutineScope,
    private val viewState: DiabetesHealthDataViewState,
    private val dietType: DietType
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewState.privacyPolicyClicked.action(dietType)
        }
    }
}
