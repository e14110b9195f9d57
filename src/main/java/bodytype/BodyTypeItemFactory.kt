/*
 * Builds the localized list of body type cards for onboarding and picks a set by gender. Each call
 * creates fresh items and resolves every title through the injected localization provider when the
 * call is made.
 */
package bodytype

import app.locale.formatting.LocalizedStrings as LocalizationProvider
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

class BodyTypeItemFactory(private val localizationProvider: LocalizationProvider) {

    /**
     * Female and non-binary users get the four-shape set. Every other Gender value falls to the
     * three-shape set, so Gender.MALE yields ECTOMORPH, MESOMORPH and ENDOMORPH, in that order.
     */
    fun getItemsForGender(gender: Gender): List<BodyTypeItem> {
        return when (gender) {
            Gender.FEMALE, Gender.NON_BINARY -> getFemaleBodyShapes()
            else -> getMaleBodyShapes()
        }
    }

    /**
     * This is the single point where resource ids become display text, so every title goes through
     * the same provider.
     */
    private fun getString(resId: Int): String = localizationProvider.getString(resId)

    /**
     * Returns four entries in the order RECTANGLE, HOURGLASS, PEAR, ROUND. Each entry pairs a
     * large image with a small icon of the same shape.
     */
    private fun getFemaleBodyShapes(): List<BodyTypeItem> {
        return listOf(
            BodyTypeItem(
                bodyType = BodyType.RECTANGLE,
                image = R.drawable.img_body_type_rectangle,
                title = getString(R.string.feature_onboarding_body_type_rectangle),
                icon = R.drawable.ic_body_shape_rectangle
            ),
            BodyTypeItem(
                bodyType = BodyType.HOURGLASS,
                image = R.drawable.img_body_type_hourglass,
                title = getString(R.string.feature_onboarding_body_type_hourglass),
                icon = R.drawable.ic_body_shape_hourglass
            ),
            BodyTypeItem(
                bodyType = BodyType.PEAR,
                image = R.drawable.img_body_type_pear,
                title = getString(R.string.feature_onboarding_body_type_pear),
                icon = R.drawable.ic_body_shape_pear
            ),
            BodyTypeItem(
                bodyType = BodyType.ROUND,
                image = R.drawable.img_body_type_round,
                title = getString(R.string.feature_onboarding_body_type_round),
                icon = R.drawable.ic_body_shape_round
            )
        )
    }

    /**
     * Returns three entries in the order ECTOMORPH, MESOMORPH, ENDOMORPH. Adding a type means
     * adding its image, icon and title resources together.
     */
    private fun getMaleBodyShapes(): List<BodyTypeItem> {
        return listOf(
            BodyTypeItem(
                bodyType = BodyType.ECTOMORPH,
                image = R.drawable.img_body_type_ectomorph,
                title = getString(R.string.feature_onboarding_body_type_ectomorph),
                icon = R.drawable.ic_body_shape_ectomorph
            ),
            BodyTypeItem(
                bodyType = BodyType.MESOMORPH,
                image = R.drawable.img_body_type_mesomorph,
                title = getString(R.string.feature_onboarding_body_type_mesomorph),
                icon = R.drawable.ic_body_shape_mesomorph
            ),
            BodyTypeItem(
                bodyType = BodyType.ENDOMORPH,
                image = R.drawable.img_body_type_endomorph,
                title = getString(R.string.feature_onboarding_body_type_endomorph),
                icon = R.drawable.ic_body_shape_endomorph
            )
        )
    }
}
