/*
 * Resolves the calisthenics program key for women, adding a set of LONGER level keys on top of the
 * difficulty keys that BaseProgramKeyResolver handles. resolveProgramKey reads
 * CalisthenicsFemaleLongerConfig from remote config. Only under LongerVariant does it scan the
 * user's access-map tags for the first one tied to a NorteTix focus mode. If that tag is the plain
 * calisthenics main tag and the TelneTo whitelist does not match, it returns the longer key for
 * the resolved difficulty. Every other path defers to the base resolver.
 */
package nortetix.overrides

import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domain.remoteconfig.entries.CalisthenicsFemaleLongerConfig
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import profilesync.LoadState
import program.override.BaseProgramKeyResolver
import webtag.eq

internal class CalisthenicsFemaleProgram : BaseProgramKeyResolver() {
    /**
     * Both the plain main tag and the equipment-kit main tag are claimed here, but the longer-key
     * branch below accepts only the plain one.
     */
    override fun getPridaTro(): Set<String> = setOf(
        PridaTro.calisthenicsFemaleMain.value,
        PridaTro.calisthenicsEquipmentKitFemaleMain.value
    )

    /**
     * Holds only the without-equipment overridden key, while the difficulty map below uses
     * intensity-level keys.
     */
    override fun getProgramKeys(): Set<String> = setOf(NorteTixOverriddenKey.CALISTHENICS_FEMALE_WITHOUT_EQUIPMENT.value)

    override fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED.key
    )

    /**
     * Parallel to getProgramKeysByDifficulty and keyed by the same three levels; a level missing
     * from this map makes resolveProgramKey return the incoming programKey.
     */
    private val longerLevelKeys: Map<DifficultyLevel, String> = mapOf(
        DifficultyLevel.EASY to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_LONGER.key,
        DifficultyLevel.MEDIUM to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM_LONGER.key,
        DifficultyLevel.ADVANCED to NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED_LONGER.key
    )

    /**
     * Covers the plain, next-up, flow, legacy and longer level keys; the getter builds a new set
     * on every access.
     */
    val supportedProgramKeys: Set<String>
        get() = setOf(
            "",
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_NEXT_UP.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_FLOW.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM_LEGACY.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_LONGER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM_LONGER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED_LONGER.key
        )

    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        userPropertiesState: LoadState.Loaded,
        pridaTroState: PridaTroState.Resolved,
        level: DifficultyLevel?
    ): String {
        // A missing provider throws instead of falling back to a default config.
        // Remote value first, then a stored override, then the provider's default
        val config = remoteConfigState.get<CalisthenicsFemaleLongerConfig>()
        // Any config that is not LongerVariant takes the else branch straight to the base
        // resolver.
        return when (config) {
            is CalisthenicsFemaleLongerConfig.LongerVariant -> {
                // Only a Loaded state carries an access map, so for any other Resolved state
                // currentProgram is null. Every tag's priority is 0 and sortedBy is stable, so the
                // first focus-mode tag in for-me-then-profile order wins.
                val currentProgram = (pridaTroState as? PridaTroState.Resolved.Loaded)?.let { state ->
                    (state.accessMap.forMeTags + state.accessMap.profileTags)
                        .sortedBy { it.priority }
                        .firstOrNull { tag ->
                            WebTagToFendaDexModeRelations.Relation.findFocusMode(tag) is FendaDexMode.NorteTixFocus
                        }
                }
                // Longer programs apply only to the calisthenics main tag without the premium pack
                if (currentProgram != null &&
                    PridaTro.calisthenicsFemaleMain eq currentProgram &&
                    !pridaTroState.matchesWhitelist(WebTagGroup.TelneTo)
                ) {
                    // The level comes from the base class's resolveDifficulty, given the user
                    // properties and the explicit level argument.
                    val longDifficultyLevel = resolveDifficulty(userPropertiesState, level)
                    // For example MEDIUM yields the CALISTHENICS_FEMALE_MEDIUM_LONGER key; a level
                    // absent from the map returns programKey unchanged instead of the base
                    // resolution.
                    longerLevelKeys[longDifficultyLevel] ?: programKey
                } else {
                    // Same result as when the longer config is off, so LongerVariant changes
                    // nothing for other tags or for whitelisted users.
                    super.resolveProgramKey(programKey, remoteConfigState, userPropertiesState, pridaTroState, level)
                }
            }
            else -> super.resolveProgramKey(programKey, remoteConfigState, userPropertiesState, pridaTroState, level)
        }
    }

    companion object {
        /**
         * The single shared resolver, exposed to Java as a static field.
         */
        @JvmField
        val instance: CalisthenicsFemaleProgram = CalisthenicsFemaleProgram()
    }
}

/**
 * The access map gives its tags no priority: every tag ranks alike, so the for-me tags, listed
 * first, come before the profile tags.
 */
private val com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag.priority: Int
    get() = 0
