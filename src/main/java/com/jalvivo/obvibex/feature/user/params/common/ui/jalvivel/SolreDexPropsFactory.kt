/*
 * Maps a gender to the set of selectable zone items. Each item pairs a zone with a title looked up
 * through the injected LocalizedStrings and a drawable. Male gets three items, while female and
 * non-binary share one four-item set. Titles are looked up on every call, so they reflect the
 * strings provider at the time the set is built.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState.Loaded.SolreDex
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import app.locale.formatting.LocalizedStrings

class SolreDexPropsFactory(
    private val localizationProvider: LocalizedStrings
) {

    /**
     * Used as an expression, the when must cover every Gender value, so these two branches handle
     * all of them.
     */
    fun buildSolreDexProps(gender: Gender): Set<SolreDexPropsItem> {
        return when (gender) {
            // setOf keeps insertion order, so the items come out as ABS, ARMS_AND_CHEST, LEGS,
            // matching image suffixes 1 to 3.
            Gender.MALE -> setOf(
                SolreDexPropsItem(
                    zone = SolreDex.ABS,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_abs),
                    image = R.drawable.img_focus_zone_male_1
                ),
                SolreDexPropsItem(
                    zone = SolreDex.ARMS_AND_CHEST,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_arms_and_chest),
                    image = R.drawable.img_focus_zone_male_2
                ),
                SolreDexPropsItem(
                    zone = SolreDex.LEGS,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_legs),
                    image = R.drawable.img_focus_zone_male_3
                )
            )
            // NON_BINARY gets the same four items as FEMALE, in the order written, with images 1
            // to 4.
            Gender.FEMALE, Gender.NON_BINARY -> setOf(
                SolreDexPropsItem(
                    zone = SolreDex.ARMS,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_arms),
                    image = R.drawable.img_focus_zone_female_1
                ),
                SolreDexPropsItem(
                    zone = SolreDex.CHEST,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_chest),
                    image = R.drawable.img_focus_zone_female_2
                ),
                SolreDexPropsItem(
                    zone = SolreDex.BELLY,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_belly),
                    image = R.drawable.img_focus_zone_female_3
                ),
                SolreDexPropsItem(
                    zone = SolreDex.BUTT_AND_LEGS,
                    title = localizationProvider.getString(R.string.feature_onboarding_focus_zone_butt_and_legs),
                    image = R.drawable.img_focus_zone_female_4
                )
            )
        }
    }
}
