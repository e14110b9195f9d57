package app.personaldata.ui

import app.personaldata.ui2.PersonalDataOption
import actions.ActionFlow
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType

internal interface OptionsViewState : PersonalDataAction {
    val header: PersonalDataConsentType
    val bandOptions: PersonalDataOption
    val isConsentGranted: Boolean
    /**
     * Receives the switch's new checked value, matching the consent toggle handlers in this
     * package.
     */
    val consentToggle: ActionFlow<suspend (Boolean) -> Unit>
}
