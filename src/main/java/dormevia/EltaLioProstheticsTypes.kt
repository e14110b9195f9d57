/*
 * Supplies the two prosthetics choices, arms then legs, each with an EltaLio id and a localized
 * title. The leg entry reuses the same drawable as the Prosthetics category item in
 * EltaLioItemsProvider.
 */
package dormevia

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.workoutme.R

class EltaLioProstheticsTypes(private val localizationProvider: LocalizedStrings) {

    fun getTypes(): Set<EltaLioProstheticsType> {
        // The two entries differ in id and title, so equality keeps both. setOf iterates in the
        // listed order.
        return setOf(
            EltaLioProstheticsType(
                id = EltaLio.PROSTHETICS_ARMS.id,
                image = R.drawable.ic_prosthetics_arm,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_prosthetics_arms)
            ),
            EltaLioProstheticsType(
                id = EltaLio.PROSTHETICS_LEGS.id,
                image = R.drawable.ic_prosthetics_leg,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_prosthetics_legs)
            )
        )
    }
}
