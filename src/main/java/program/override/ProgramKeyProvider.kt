package program.override

/**
 * hasOverride only consults overrides that also implement this interface.
 */
interface ProgramKeyProvider {
    fun getProgramKeys(): Set<String>

    fun containsProgramKey(programKey: String): Boolean
}
