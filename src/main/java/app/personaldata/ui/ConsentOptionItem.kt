package app.personaldata.ui

import actions.ActionFlow
import app.personaldata.ui2.PersonalDataUiType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType

/**
 * Base class for consent options, exposing their UI type and consent type.
 */
abstract class ConsentOptionItem(
    final override val uiType: PersonalDataUiType,
    final override val consentType: PersonalDataConsentType,
    onToggle: ActionFlow<suspend (Boolean) -> Unit>,
) : OptionsViewState {
    // OptionsViewState's names for the same members (what the consent blocks read).
    override val header get() = consentType
    override val bandOptions get() = uiType
    override val isConsentGranted get() = enabled
    override val consentToggle get() = onToggle
}
