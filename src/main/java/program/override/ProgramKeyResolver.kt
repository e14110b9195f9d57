/*
 * Turns a program key into the key to load, in two stages over OverrideRegistry, and answers
 * lookups about overridden keys. Every lookup walks the registry sets in order, so the first
 * matching entry decides the result.
 */
package program.override

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import profilesync.LoadState

object ProgramKeyResolver {

    // The web tag override matching the key runs first; its result is then passed to the matching key resolver.
    fun resolveOverriddenProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        userPropertiesState: LoadState.Loaded,
        pridaTroState: PridaTroState.Resolved,
        level: DifficultyLevel? = null,
        withUpsell: Boolean? = null,
        place: WorkoutPlace? = null,
    ): String? =
        OverrideRegistry.webTagOverrides
            .firstOrNull { override ->
                override
                    .getPridaTro()
                    .any { tag -> tag.value == programKey }
            }
            .let { override ->
                if (override == null) {
                    // No web tag override lists this key as a tag value, so the key moves on to
                    // the resolver stage unchanged.
                    programKey
                } else {
                    override.resolveProgramKey(
                        programKey,
                        remoteConfigState,
                        pridaTroState,
                        userPropertiesState,
                        withUpsell,
                        place,
                    )
                }
            }
            .let { key ->
                val override = OverrideRegistry.programKeyResolvers
                    .firstOrNull { resolver -> resolver.getPridaTro().any { it == key } }
                // A null result from the web tag override skips the resolvers, and null is
                // returned. A resolver's output is returned as is and is not matched again.
                if (override != null && key != null) {
                    override.resolveProgramKey(key, remoteConfigState, userPropertiesState, pridaTroState, level)
                } else {
                    key
                }
            }

    /**
     * Returns true only when a provider both lists the key in getProgramKeys and accepts it
     * through containsProgramKey. An entry present in both registry sets is checked twice, which
     * does not change the answer.
     */
    @Suppress("ComplexCondition")
    fun hasOverride(overriddenProgramKey: String): Boolean =
        (OverrideRegistry.programKeyResolvers.filterIsInstance<ProgramKeyProvider>() +
                OverrideRegistry.webTagOverrides.filterIsInstance<ProgramKeyProvider>())
            .filter { overriddenProgramKey in it.getProgramKeys() }
            .any { override -> override.containsProgramKey(overriddenProgramKey) }

    /**
     * Returns the first non-null place among providers that list the key, or null when none lists
     * it or every one answers null.
     */
    fun findWorkoutPlace(overriddenProgramKey: String): WorkoutPlace? =
        (OverrideRegistry.programKeyResolvers.filterIsInstance<WorkoutPlaceProvider>() +
                OverrideRegistry.webTagOverrides.filterIsInstance<WorkoutPlaceProvider>())
            .filter { overriddenProgramKey in it.getProgramKeys() }
            .firstNotNullOfOrNull { override -> override.resolveWorkoutPlace(overriddenProgramKey) }
}
