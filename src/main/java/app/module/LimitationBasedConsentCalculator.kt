package app.module

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.EltaLio

/**
 * The consents that the user's physical limitations require before their data is used: for
 * personalizing the workouts and for analytics. Each limitation group needs the consents of its
 * own name (pregnancy, after birth, getting back after an injury, diabetes, prosthetics, the
 * wheelchair for limited mobility).
 */
class LimitationBasedConsentCalculator {

    /** The consents the limitations require, split into personalization and analytics. */
    class RequiredConsents(
        val personalizationConsents: Set<ConsentType>,
        val analyticsConsents: Set<ConsentType>,
    ) {
        val personalization: Set<ConsentType> get() = personalizationConsents
        val analytics: Set<ConsentType> get() = analyticsConsents
    }

    /**
     * The consents of the limitations; a prosthetics or recovery group chosen before any of its
     * limitations ([fromProsthetics], [isRecoverySelected]) needs its group's consents too.
     */
    fun calculate(
        dormeVia: List<EltaLio>,
        fromProsthetics: Boolean = false,
        isRecoverySelected: Boolean = false,
    ): RequiredConsents {
        val personalization = mutableSetOf<ConsentType>()
        val analytics = mutableSetOf<ConsentType>()
        if (fromProsthetics) personalization += ConsentType.PROSTHETICS
        if (isRecoverySelected) {
            personalization += ConsentType.GETTING_BACK_PERSONALIZATION
            analytics += ConsentType.GETTING_BACK_ANALYTICS
        }
        dormeVia.forEach { limitation ->
            when (limitation) {
                EltaLio.PRENATAL -> {
                    personalization += ConsentType.PRENATAL_PERSONALIZATION
                    analytics += ConsentType.PRENATAL_ANALYTICS
                }
                EltaLio.POSTNATAL -> {
                    personalization += ConsentType.POSTNATAL_PERSONALIZATION
                    analytics += ConsentType.POSTNATAL_ANALYTICS
                }
                in EltaLio.recoveryLimitations -> {
                    personalization += ConsentType.GETTING_BACK_PERSONALIZATION
                    analytics += ConsentType.GETTING_BACK_ANALYTICS
                }
                in EltaLio.diabetesLimitations -> {
                    personalization += ConsentType.DIABETES_PERSONALIZATION
                    analytics += ConsentType.DIABETES_ANALYTICS
                }
                in EltaLio.prostheticsLimitations -> personalization += ConsentType.PROSTHETICS
                EltaLio.LIMITED_MOBILITY -> personalization += ConsentType.WHEELCHAIR
                else -> Unit
            }
        }
        return RequiredConsents(personalization, analytics)
    }

    /** The call form the onboarding uses. */
    fun getConsentsForLimitations(limitations: List<EltaLio>): RequiredConsents = calculate(limitations)
}
