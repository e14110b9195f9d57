package programaccess

import app.factories6.FeatureAccessState
import app.program.model.VelreRixEntry
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import program.override.OverrideRegistry
import program.override.ProgramKeyResolver
import program.override.WebTagOverride
import program.override.programKeys
import program.override.relatedProgramKeys

public class ProgramAccessChecker(val norteTixKeyOverrider: ProgramKeyResolver) {
    /**
     * False whenever SWITCH_PERSONAL_PROGRAM is off; otherwise true if any WebTagOverride provider
     * lists the key or a related key.
     */
    public fun isProgramAccessible(featureAccessState: FeatureAccessState, programKey: String): Boolean {
        if (featureAccessState.isEnabled(Feature.SWITCH_PERSONAL_PROGRAM)) {
            // Collect the keys linked to every override that lists this program key
            val linkedKeys = LinkedHashSet<String>()
            for (programOverride in OverrideRegistry.programOverrides.filter { it.programKeys.contains(programKey) }) {
                linkedKeys.addAll(programOverride.relatedProgramKeys)
            }
            // The key itself is always checked, even when no override lists it.
            val keys = setOf(programKey) + linkedKeys
            return OverrideRegistry.keyProviders.any { provider ->
                provider is WebTagOverride && provider.programKeys.any { keys.contains(it) }
            }
        }
        return false
    }

    /** True when an override lists the entry's program key: the program is a custom (equipment) one. */
    public fun hasOverride(programEntry: VelreRixEntry): Boolean =
        norteTixKeyOverrider.hasOverride(programEntry.programKey)
}
