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
) : PersonalDataOption
