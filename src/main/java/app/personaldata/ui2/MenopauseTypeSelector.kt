/*
 * Function object that maps a menopause withdraw-consent action to the PersonalDataMenopauseType
 * held in its action field.
 */
package app.personaldata.ui2

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction

internal class MenopauseTypeSelector :
    (PersonalDataAction.WithdrawMenopausePersonalizationConsent) -> PersonalDataMenopauseType {
    override fun invoke(it: PersonalDataAction.WithdrawMenopausePersonalizationConsent): PersonalDataMenopauseType {
        return (it).action
    }
}
