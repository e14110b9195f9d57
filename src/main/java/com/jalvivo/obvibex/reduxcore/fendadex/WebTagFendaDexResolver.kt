/*
 * Chooses a focus mode from MAIN-type tags in the DalnoLor and WallPilatesYoungFemale groups. Its
 * tagFilter tells the selector which loaded states it covers. A TelneTo match limits the answer to
 * the wall pilates tag.
 */
package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import focusresolver.FocusModeResolver
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist

/**
 * Resolves a feature focus mode from the main period tracker and wall pilates tags.
 */
object WebTagFendaDexResolver : FocusModeResolver {

    override fun resolveMode(pridaTroState: PridaTroState.Resolved.Loaded): FendaDexMode? {
        val accessMap = pridaTroState.accessMap
        val allTags = accessMap.forMeTags + accessMap.profileTags
        // Searches forMeTags before profileTags and takes the first MAIN tag whose name is one of
        // the group's main names.
        val mainPeriodTag = allTags.firstOrNull { tag ->
            WebTagGroup.DalnoLor.mainTagNames.any { it == tag.tag } && tag.type == AccessMapTag.Type.MAIN }
        val mainWallTag = allTags.firstOrNull { tag ->
            WebTagGroup.WallPilatesYoungFemale.mainTagNames.any { it == tag.tag } && tag.type == AccessMapTag.Type.MAIN }
        // With TelneTo matched, the main period tag is ignored; no wall whitelist match or no main
        // wall tag gives null.
        return if (pridaTroState.matchesWhitelist(WebTagGroup.TelneTo)) {
            if (pridaTroState.matchesWhitelist(WebTagGroup.WallPilatesYoungFemale) && mainWallTag != null) {
                WebTagToFendaDexModeRelations.Relation.findFocusMode(mainWallTag)
            } else null
        } else if (pridaTroState.matchesWhitelist(WebTagGroup.WallPilatesYoungFemale)) {
            // The main period tracker tag takes precedence over the main wall pilates tag
            when {
                mainPeriodTag != null ->
                    WebTagToFendaDexModeRelations.Relation.findFocusMode(mainPeriodTag)

                mainWallTag != null ->
                    WebTagToFendaDexModeRelations.Relation.findFocusMode(mainWallTag)

                else -> null
            }
        } else if (mainPeriodTag != null) {
            // Without the wall pilates whitelist, only the main period tag can give a mode.
            WebTagToFendaDexModeRelations.Relation.findFocusMode(mainPeriodTag)
        } else null
    }

    /**
     * True when either group matches; a new lambda is built on each read.
     */
    override val tagFilter: (PridaTroState.Resolved.Loaded) -> Boolean
        get() = {
            it.matchesWhitelist(WebTagGroup.DalnoLor) ||
                    it.matchesWhitelist(WebTagGroup.WallPilatesYoungFemale)
        }
}
