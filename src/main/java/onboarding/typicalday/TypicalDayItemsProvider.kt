/*
 * Builds the four selectable cards for the typical-day onboarding step, picking each card's image
 * and title resource by gender and by an on/off flag. It also passes string lookups through to the
 * injected LocalizedStrings.
 */
package onboarding.typicalday

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domainuser.models.TypicalDay
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

/**
 * It keeps no state besides the localization source, so the list depends only on the arguments.
 */
internal class TypicalDayItemsProvider(private val localizationProvider: LocalizedStrings) {

    /**
     * Passes the id and the spread arguments unchanged to LocalizedStrings.getString.
     */
    fun getString(id: Int, vararg args: Any): String = localizationProvider.getString(id, *args)

    /**
     * Every gender gets the cards in the same order: WORK, WALKS, ACTIVITY, HOME. Only the
     * resources differ. With the flag on, each image is a shared ic_ drawable whatever the gender,
     * so only the title changes with gender. With it off, both image and title come from the
     * gendered resource set.
     */
    fun buildTypicalDayItems(
        gender: Gender,
        isAstrologicalFeatureEnabled: Boolean
    ): List<TypicalDayItem> {
        // The when is used as an expression, so it must cover every Gender value. A new Gender
        // constant needs its own branch here before this compiles.
        return when (gender) {
            // FEMALE and NON_BINARY share the female image and title resources.
            Gender.FEMALE, Gender.NON_BINARY -> listOf(
                TypicalDayItem(
                    day = TypicalDay.WORK,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_office else R.drawable.img_new_typical_day_female_1,
                    title = R.string.feature_onboarding_new_typical_day_female_tile_1,
                ),
                TypicalDayItem(
                    day = TypicalDay.WALKS,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_walking else R.drawable.img_new_typical_day_female_2,
                    title = R.string.feature_onboarding_new_typical_day_female_tile_2,
                ),
                TypicalDayItem(
                    day = TypicalDay.ACTIVITY,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_gym else R.drawable.img_new_typical_day_female_3,
                    title = R.string.feature_onboarding_new_typical_day_female_tile_3,
                ),
                TypicalDayItem(
                    day = TypicalDay.HOME,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_fitness_at_home else R.drawable.img_new_typical_day_female_4,
                    title = R.string.feature_onboarding_new_typical_day_female_tile_4,
                ),
            )

            // Same days and order as the branch above, but with the male resource set.
            Gender.MALE -> listOf(
                TypicalDayItem(
                    day = TypicalDay.WORK,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_office else R.drawable.img_new_typical_day_male_1,
                    title = R.string.feature_onboarding_new_typical_day_male_tile_1,
                ),
                TypicalDayItem(
                    day = TypicalDay.WALKS,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_walking else R.drawable.img_new_typical_day_male_2,
                    title = R.string.feature_onboarding_new_typical_day_male_tile_2,
                ),
                TypicalDayItem(
                    day = TypicalDay.ACTIVITY,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_gym else R.drawable.img_new_typical_day_male_3,
                    title = R.string.feature_onboarding_new_typical_day_male_tile_3,
                ),
                TypicalDayItem(
                    day = TypicalDay.HOME,
                    image = if (isAstrologicalFeatureEnabled) R.drawable.ic_fitness_at_home else R.drawable.img_new_typical_day_male_4,
                    title = R.string.feature_onboarding_new_typical_day_male_tile_4,
                ),
            )
        }
    }
}
