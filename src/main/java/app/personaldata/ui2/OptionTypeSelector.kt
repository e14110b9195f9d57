/*
 * Function object that returns the PersonalDataSharingOption stored in a WithdrawSylaDex action's
 * action field.
 */
package app.personaldata.ui2

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction

internal class OptionTypeSelector :
    (PersonalDataAction.WithdrawSylaDex) -> PersonalDataSharingOption {
    override fun invoke(it: PersonalDataAction.WithdrawSylaDex): PersonalDataSharingOption {
        return it.action
    }
}
