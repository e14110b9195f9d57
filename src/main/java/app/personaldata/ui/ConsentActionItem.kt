package app.personaldata.ui

import actions.ActionFlow
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType

/**
 * Base class for consent actions.
 */
abstract class ConsentActionItem(
    consentType: PersonalDataConsentType,
    action: ActionFlow<suspend () -> Unit>,
) : PersonalDataAction
