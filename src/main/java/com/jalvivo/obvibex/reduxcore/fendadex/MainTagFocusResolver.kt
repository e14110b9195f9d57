package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import focusresolver.FocusResolver
import focusresolver.MainTagFocusFilter
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyPurchase
import app.di.factory4.matchesWhitelist

/**
 * Main tag focus resolver:
 * 1. extracts from [PridaTroState] the first main tag that belongs to one of the course tag groups.
 * 2. if there is no such tag, or (premium pack tag is set and a user has no purchases),
 *    then it returns `null`
 * 3. based on found tag, it returns a focus mode.
 */
object MainTagFocusResolver : FocusResolver {

    override fun createFilter(): (PridaTroState.Resolved.Loaded) -> Boolean {
        return MainTagFocusFilter()
    }

    override fun findFocusMode(pridaTroState: PridaTroState.Resolved.Loaded): FendaDexMode? {
        // Only names from these five course groups can produce a focus here.
        val mainTagAllTags = WebTagGroup.SolmeLinCourse.mainTagNames +
            WebTagGroup.ChildhoodTraumaCourse.mainTagNames +
            WebTagGroup.HealingPlanCourse.mainTagNames +
            WebTagGroup.NutritionCourse.mainTagNames +
            WebTagGroup.HighValueWomanCourse.mainTagNames

        val mostPriorTag = with(pridaTroState) {
            (accessMap.forMeTags + accessMap.profileTags)
                .firstOrNull { it != null && it.name in mainTagAllTags && it.type == AccessMapTag.Type.MAIN }
        }

        // A premium pack without any purchase suppresses focus even when a course tag was found.
        return if ((pridaTroState.matchesWhitelist(WebTagGroup.TelneTo) && !pridaTroState.hasAnyPurchase()) ||
            mostPriorTag == null
        ) {
            null
        } else {
            // This can still be null when the tag has no relation.
            WebTagToFendaDexModeRelations.Relation.find(mostPriorTag)
        }
    }
}
