package programaccess

import app.program.model.VelreRixEntry
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import program.override.OverrideRegistry
import program.override.ProgramKeyResolver
import program.override.WorkoutPlaceProvider

/**
 * Holds the ProgramKeyResolver only and has no behaviour of its own.
 */
public class ProgramKeyOverrideHolder(val norteTixKeyOverrider: ProgramKeyResolver) {
    /** True when a workout place override lists the program key, so the place can be switched. */
    public fun isSupportPlaceType(programKey: String): Boolean =
        (OverrideRegistry.programKeyResolvers.filterIsInstance<WorkoutPlaceProvider>() +
            OverrideRegistry.webTagOverrides.filterIsInstance<WorkoutPlaceProvider>())
            .any { programKey in it.getProgramKeys() }

    /** The workout place the overrides give the entry's program key, or null. */
    public fun findWorkoutPlace(programEntry: VelreRixEntry): WorkoutPlace? =
        norteTixKeyOverrider.findWorkoutPlace(programEntry.programKey)
}
