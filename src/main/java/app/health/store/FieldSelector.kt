/*
 * FieldSelector returns a weight entry's loggedAt string; ActionMapper returns the action string
 * carried by a withdraw-diabetes-personalization-consent action.
 */
package app.health.store

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import allevel.WeightHistoryEntry

/** Used to select [WeightHistoryEntry.loggedAt] from [WeightHistoryEntry].  */
internal class FieldSelector : (WeightHistoryEntry) -> String {
    override fun invoke(entry: WeightHistoryEntry) = entry.loggedAt
}

internal class ActionMapper : (PersonalDataAction.WithdrawDiabetesPersonalizationConsent) -> String {
    override fun invoke(action: PersonalDataAction.WithdrawDiabetesPersonalizationConsent) = action.action
}
