package diet.consents

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType

/**
 * The personalization consent a diet needs: diabetes diets the diabetes one, the menopausal diet
 * the menopausal one, any other diet none.
 */
object DietConsentTypeMapper {
    fun map(dietType: DietType): ConsentType? = when (dietType) {
        DietType.DiabetesType1, DietType.DiabetesType2 -> ConsentType.DIABETES_PERSONALIZATION
        DietType.Menopausal -> ConsentType.MENOPAUSAL_PERSONALIZATION
        else -> null
    }
}
