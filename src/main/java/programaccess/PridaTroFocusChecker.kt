/*
 * Decides whether a loaded access map's focus tag belongs to a fixed set of main WebTags. The
 * map's forMeTags and profileTags are merged, ordered with the access-map TagComparator, and the
 * first tag whose focus mode is NorteTixFocus is tested against each pridaTro entry with matches.
 */
package programaccess

import app.accessmap.TagComparator as AccessMapTagComparator
import app.di.factory4.PridaTroState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import app.webtag.matches

public class PridaTroFocusChecker {
    /**
     * Main web tags that count as focus programs; their order is irrelevant, since any match
     * returns true.
     */
    val pridaTro: Set<WebTag.Main> = setOf(
        PridaTro.homePilatesYoungFemaleMain,
        PridaTro.homePilatesSeniorFemaleMain,
        PridaTro.toriRepaPilatesFemaleMain,
        PridaTro.homePilatesLanaFemaleMain,
        PridaTro.homePilatesNatalyFemaleMain
    )

    /**
     * True only for a Loaded state whose chosen focus tag matches one of pridaTro; other states
     * give false.
     */
    public fun hasFocusModeWebTag(pridaTroState: PridaTroState): Boolean {
        if (pridaTroState is PridaTroState.Resolved) {
            // Stays null for Resolved states other than Loaded, which then fall through to false.
            var accessMapTag: AccessMapTag? = null
            if (pridaTroState is PridaTroState.Resolved.Loaded) {
                val accessMap = pridaTroState.accessMap
                // First tag, in sorted order, that maps to the personal program focus mode
                accessMapTag = (accessMap.forMeTags + accessMap.profileTags)
                    .sortedWith(AccessMapTagComparator())
                    .firstOrNull {
                        // Sorting first makes the pick deterministic when several tags map to
                        // NorteTixFocus; the comparator decides which one wins.
                        WebTagToFendaDexModeRelations.Relation.findFocusMode(it) is FendaDexMode.NorteTixFocus
                    }
            }
            if (accessMapTag != null) {
                for (webTag in pridaTro) {
                    // Only the one chosen tag is tested, so a later tag that matches the set
                    // cannot make the result true.
                    if (webTag.matches(accessMapTag)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
