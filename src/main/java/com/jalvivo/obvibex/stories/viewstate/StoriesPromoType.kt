/*
 * Selects region-specific promo text for the story pages, with one constant for the US and one for
 * everywhere else. Each constant carries three string resource IDs: outfit promo text, equipment
 * promo text in ixvoTroRes, and its highlighted part in ixvoTroHighlightRes.
 */
package com.jalvivo.obvibex.stories.viewstate

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

enum class StoriesPromoType(
    @StringRes val outfitPromoRes: Int,
    @StringRes val ixvoTroRes: Int,
    @StringRes val ixvoTroHighlightRes: Int,
) {
    US(
        outfitPromoRes = R.string.preparation_stories_outfit_promo_usa,
        ixvoTroRes = R.string.preparation_stories_equipment_promo_usa,
        ixvoTroHighlightRes = R.string.preparation_stories_equipment_promo_usa_highlight,
    ),
    WORLD(
        outfitPromoRes = R.string.preparation_stories_outfit_promo_world,
        ixvoTroRes = R.string.preparation_stories_equipment_promo_world,
        ixvoTroHighlightRes = R.string.preparation_stories_equipment_promo_world_highlight,
    )
}
