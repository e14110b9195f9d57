package app.diet.providers

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * Tells whether the remote consents a diet's meal plan needs stand granted: the diabetes diets
 * need DIABETES_PERSONALIZATION, the menopausal diet MENOPAUSAL_PERSONALIZATION, other diets none.
 */
class RemoteConsentProvider {

    fun requiredConsents(dietType: DietType): List<ConsentType> = when (dietType) {
        DietType.DiabetesType1, DietType.DiabetesType2 -> listOf(ConsentType.DIABETES_PERSONALIZATION)
        DietType.Menopausal -> listOf(ConsentType.MENOPAUSAL_PERSONALIZATION)
        else -> emptyList()
    }

    fun consentsGranted(dietType: DietType, consents: ConsentsState): Boolean =
        requiredConsents(dietType).all { consents.consents[it]?.consented == true }
}
