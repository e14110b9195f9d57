package programaccess

import program.override.ProgramKeyResolver

/**
 * Holds the ProgramKeyResolver only and has no behaviour of its own.
 */
public class ProgramKeyOverrideHolder(val norteTixKeyOverrider: ProgramKeyResolver) {
}
