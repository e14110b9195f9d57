/*
 * Checks whether any override in OverrideRegistry.programOverrides lists the given program key,
 * stopping at the first match; an empty registry gives false.
 */
package programaccess

import program.override.OverrideRegistry
import program.override.ProgramKeyResolver
import program.override.programKeys

public class NorteTixKeyChecker(val norteTixKeyOverrider: ProgramKeyResolver) {
    public fun containsProgramKey(programKey: String): Boolean {
        for (programOverride in OverrideRegistry.programOverrides) {
            if (programOverride.programKeys.contains(programKey)) {
                return true
            }
        }
        return false
    }
}
