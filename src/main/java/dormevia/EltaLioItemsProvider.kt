/*
 * Builds the ordered list of limitation items shown for one gender. Each item pairs an id with a
 * drawable and a localized title. Most ids come from EltaLio, but Recovery and Prosthetics use
 * EltaLioCategory ids, so one list mixes both id kinds. EltaLioUtils.buildCompatibilityMap takes
 * this list and adds its ids to several map values. Titles are fetched through LocalizedStrings
 * each time the list is built, and every call returns a new list.
 */
package dormevia

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import com.jalvivo.workoutme.R

/**
 * The only state is the localization source, so buildItems holds nothing between calls and can be
 * called repeatedly.
 */
class EltaLioItemsProvider(private val localizationProvider: LocalizedStrings) {

    /**
     * Returns 11 items for Gender.FEMALE and 9 for any other gender, in the order they are added
     * below. None is always first and Other always last. For example, Limited Mobility is at index
     * 8 for FEMALE and at index 6 otherwise.
     */
    fun buildItems(gender: Gender): List<EltaLioItem> = buildList {
        // Add None
        add(
            EltaLioItem(
                id = EltaLio.NONE.id,
                icon = R.drawable.ic_skip,
                title = localizationProvider.getString(R.string.physical_limitation_none)
            )
        )

        // Add Back Pain
        add(
            EltaLioItem(
                id = EltaLio.BACK_PAIN.id,
                icon = R.drawable.ic_back_body,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_back_pain)
            )
        )

        // Add Knee Pain
        add(
            EltaLioItem(
                id = EltaLio.KNEE_PAIN.id,
                icon = R.drawable.ic_knees,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_knee_pain)
            )
        )

        // Add Diabetes type 1
        add(
            EltaLioItem(
                id = EltaLio.DIABETES_TYPE_1.id,
                icon = R.drawable.ic_diabetes_type1,
                title = localizationProvider.getString(R.string.physical_limitation_diabetes_type_1)
            )
        )

        // Add Diabetes type 2
        add(
            EltaLioItem(
                id = EltaLio.DIABETES_TYPE_2.id,
                icon = R.drawable.ic_diabetes_type2,
                title = localizationProvider.getString(R.string.physical_limitation_diabetes_type_2)
            )
        )

        // Add Recovery
        add(
            EltaLioItem(
                id = EltaLioCategory.Recovery.id,
                icon = R.drawable.ic_recovery,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_recovery)
            )
        )

        // Add Prenatal
        if (gender == Gender.FEMALE) {
            // Prenatal is added only for Gender.FEMALE, right after Recovery. In EltaLioUtils it
            // is the id paired only with the Prosthetics category.
            add(
                EltaLioItem(
                    id = EltaLio.PRENATAL.id,
                    icon = R.drawable.ic_prenatal,
                    title = localizationProvider.getString(R.string.special_programs_prenatal)
                )
            )
        }

        // Add Postnatal
        if (gender == Gender.FEMALE) {
            // Postnatal has the same female-only check. For other genders, Limited Mobility
            // directly follows Recovery.
            add(
                EltaLioItem(
                    id = EltaLio.POSTNATAL.id,
                    icon = R.drawable.ic_postnatal,
                    title = localizationProvider.getString(R.string.special_programs_postnatal)
                )
            )
        }

        // Add Limited Mobility
        add(
            EltaLioItem(
                id = EltaLio.LIMITED_MOBILITY.id,
                icon = R.drawable.ic_wheelchair,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_limited_mobility)
            )
        )

        // Add Prosthetics
        add(
            EltaLioItem(
                id = EltaLioCategory.Prosthetics.id,
                icon = R.drawable.ic_prosthetics_leg,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_prosthetics)
            )
        )

        // Add Other
        add(
            EltaLioItem(
                id = EltaLio.OTHER.id,
                icon = R.drawable.ic_other,
                title = localizationProvider.getString(R.string.feature_onboarding_physical_limitation_other)
            )
        )
    }
}
