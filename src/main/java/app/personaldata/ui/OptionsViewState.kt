package app.personaldata.ui

import app.personaldata.ui2.PersonalDataOption
import app.personaldata.ui2.PersonalDataUiType
import actions.ActionFlow
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType

interface OptionsViewState : PersonalDataAction {
    val header: PersonalDataConsentType
    val bandOptions: PersonalDataOption
    val isConsentGranted: Boolean
    /**
     * Receives the switch's new checked value, matching the consent toggle handlers in this
     * package.
     */
    val consentToggle: ActionFlow<suspend (Boolean) -> Unit>

    // The names the option items (ConsentOptionItem and its subclasses in PersonalDataAction) give the same four
    // things: the option (bandOptions), the consent (header), whether it is on (isConsentGranted), its switch.
    val uiType: PersonalDataUiType
    val consentType: PersonalDataConsentType
    val enabled: Boolean
    val onToggle: ActionFlow<suspend (Boolean) -> Unit>
}
