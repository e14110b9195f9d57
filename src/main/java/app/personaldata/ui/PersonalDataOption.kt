package app.personaldata.ui

import actions.ActionFlow
import app.personaldata.ui2.PersonalDataUiType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType

/**
 * A consent option of the personal data screen's list: which option ([uiType]: coaches, personal coach, analytics) of
 * which consent ([consentType]), whether it is on ([enabled]), and its switch ([onToggle], given the new value).
 * Written from ConsentOptionItem and the option items of PersonalDataAction, which override these members.
 */
interface PersonalDataOption : PersonalDataAction {
    val uiType: PersonalDataUiType
    val consentType: PersonalDataConsentType
    val enabled: Boolean
    val onToggle: ActionFlow<suspend (Boolean) -> Unit>
}
