package com.jalvivo.obvibex.personaldata.screens

import actions.ActionFlow
import com.jalvivo.workoutme.R
import app.personaldata.ui.ConsentActionItem
import app.personaldata.ui.ConsentOptionItem
import app.personaldata.ui2.PersonalDataOption

/**
 * Sealed, so a `when` over the subtypes declared as `PersonalDataAction` needs no else branch.
 * Only RequestPersonalData, DeletePersonalData and ProcessingLabel list it as a supertype.
 */
interface PersonalDataAction {

    data class RequestPersonalData(
        val requestDataClicked: ActionFlow<suspend () -> Unit>,
        val isEmailAccount: Boolean,
    ) : PersonalDataAction

    data class DeletePersonalData(
        val deletePersonalDataClicked: ActionFlow<suspend () -> Unit>,
    ) : PersonalDataAction

    /**
     * Defaults to the request-processing string resource. A caller may pass any other string
     * resource id.
     */
    data class ProcessingLabel(
        val message: Int = R.string.personal_data_request_processing,
    ) : PersonalDataAction

    /**
     * The internal constructor keeps creation inside this module. The base class gets the same
     * `action`, tagged with the AI companion chat-history consent type.
     */
    data class ClearPriviZaChatHistory internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
        val onClearTap: ActionFlow<suspend () -> Unit>,
        val onClearDismissTap: ActionFlow<suspend () -> Unit>,
        val isClearing: Boolean,
    ) : ConsentActionItem(PersonalDataConsentType.PriviZaChatHistory, action)

    /**
     * Option items are told apart by the pair (option, consent type), not by either one alone.
     * Scale uses Coaches and Analytics under ScaleConsents; Band uses Coaches, ZaltaDex and
     * Analytics under BandConsents. The same `onToggle` passed here is forwarded to the base
     * class.
     */
    data class ScaleIntercomConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Coaches,
        PersonalDataConsentType.ScaleConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class ScaleFirmwareAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.ScaleConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    /**
     * Same Coaches option as the scale item, so only BandConsents sets this one apart.
     */
    data class BandIntercomConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Coaches,
        PersonalDataConsentType.BandConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class BandStreamChatConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.ZaltaDex,
        PersonalDataConsentType.BandConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class BandFirmwareAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.BandConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    /**
     * These analytics toggles all share PersonalDataOption.Analytics. Only the consent type tells
     * them apart, so each new one needs its own type.
     */
    data class MenopauseAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.MenopauseConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class PrenatalAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.PrenatalConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class PostnatalAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.PostnatalConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class DalnoLorAnalyticalConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.DalnoLorConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class RecoveryAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.RecoveryConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    data class DiabetesAnalyticsConsent(
        override val enabled: Boolean,
        override val onToggle: ActionFlow<suspend (Boolean) -> Unit>,
    ) : ConsentOptionItem(
        PersonalDataOption.Analytics,
        PersonalDataConsentType.DiabetesConsents,
        onToggle
    ) {
        /** The form the personal data collector builds it in: the switch (action) and whether it is on (isChecked). */
        constructor(action: ActionFlow<suspend (Boolean) -> Unit>, isChecked: Boolean) : this(isChecked, action)
    }

    /**
     * One withdraw item per consent type. The base class gets the type and the same `action`.
     */
    data class WithdrawPrenatalPersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.PrenatalConsents, action)

    data class WithdrawPostnatalPersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.PostnatalConsents, action)

    data class WithdrawSylaDex internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.DalnoLorConsents, action)

    data class WithdrawMenopausePersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.MenopauseConsents, action)

    data class WithdrawWheelchairPersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.WheelchairConsents, action)

    data class WithdrawScaleHealthData internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.ScaleConsents, action)

    data class WithdrawDiabetesPersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.DiabetesConsents, action)

    data class WithdrawBandJaldeRen internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.BandConsents, action)

    /**
     * Prosthetics withdrawal maps to LimbLossConsents; the names differ.
     */
    data class WithdrawProstheticsPersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.LimbLossConsents, action)

    data class WithdrawRecoveryPersonalizationConsent internal constructor(
        val action: ActionFlow<suspend () -> Unit>,
    ) : ConsentActionItem(PersonalDataConsentType.RecoveryConsents, action)
}
