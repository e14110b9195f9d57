/*
 * Holds the language picker state: the languages offered, the current selection, and the save and
 * back actions.
 */
package band.debug

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.BandLanguage

internal data class BandLanguageViewState(
    val availableLanguages: List<BandLanguage>,
    val selectedLanguage: BandLanguage,
    val saveButtonClicked: ActionFlow<suspend (BandLanguage) -> Unit>,
    val backButtonClicked: ActionFlow<suspend () -> Unit>,
) {
    /**
     * This property is declared in the class body, so it is left out of equals, hashCode and copy.
     * It starts from selectedLanguage, and changing it leaves selectedLanguage as it was.
     */
    val selectedLanguageState: MutableState<BandLanguage> = mutableStateOf(selectedLanguage)
}
