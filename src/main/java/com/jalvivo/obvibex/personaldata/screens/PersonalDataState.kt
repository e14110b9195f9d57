/*
 * Models the personal-data screen as a sealed state. Initial comes before anything arrives,
 * Loading carries only a back action, and Loaded carries the action list plus back and privacy
 * click flows. Loaded also derives boolean flags that tell the UI whether a given kind of entry is
 * in its list.
 */
package com.jalvivo.obvibex.personaldata.screens

import actions.ActionFlow

sealed class PersonalDataState {
    data object Initial : PersonalDataState()

    data class Loading(
        val backButton: ActionFlow<suspend () -> Unit>,
    ) : PersonalDataState()

    /**
     * Flags are body properties, so they are computed once when the object is built. They are left
     * out of equals, hashCode and toString, and copy recomputes them because it calls the
     * constructor. With an empty list every flag is false.
     */
    data class Loaded(
        val shouldShowPersonalDataSharingDisclaimer: Boolean,
        val list: List<PersonalDataAction>,
        val backButton: ActionFlow<suspend () -> Unit>,
        val onPrivacyClick: ActionFlow<suspend () -> Unit>,
    ) : PersonalDataState() {
        /**
         * Flag names do not match the actions they test. This one is true only when the list holds
         * WithdrawWheelchairPersonalizationConsent, and the other flags map to unrelated action
         * types in the same way.
         */
        val hasHeaderItem = list.any { it is PersonalDataAction.WithdrawWheelchairPersonalizationConsent }
        val hasConsentSwitchItem = list.any { it is PersonalDataAction.WithdrawProstheticsPersonalizationConsent }
        val hasPersonalDataInfoItem =
            list.any { it is PersonalDataAction.RequestPersonalData || it is PersonalDataAction.DeletePersonalData || it is PersonalDataAction.ProcessingLabel }
        val hasHealthData =
            list.any { it is PersonalDataAction.WithdrawBandJaldeRen }
        val hasDataExportItem = list.any { it is PersonalDataAction.WithdrawScaleHealthData }
        val hasPrivacyItem = list.any { it is PersonalDataAction.ClearPriviZaChatHistory }
        val hasDeletionItem =
            list.any { it is PersonalDataAction.WithdrawRecoveryPersonalizationConsent || it is PersonalDataAction.RecoveryAnalyticsConsent }
        val hasSharingItem =
            list.any { it is PersonalDataAction.WithdrawPrenatalPersonalizationConsent || it is PersonalDataAction.PrenatalAnalyticsConsent }
        val hasConsentLinkItem =
            list.any { it is PersonalDataAction.WithdrawPostnatalPersonalizationConsent || it is PersonalDataAction.PostnatalAnalyticsConsent }
        val hasAccountItem =
            list.any { it is PersonalDataAction.WithdrawSylaDex }
        val hasSupportItem =
            list.any { it is PersonalDataAction.WithdrawDiabetesPersonalizationConsent }
        val hasLegalItem =
            list.any { it is PersonalDataAction.WithdrawMenopausePersonalizationConsent }
    }
}
