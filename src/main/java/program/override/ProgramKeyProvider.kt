package program.override

/**
 * hasOverride only consults overrides that also implement this interface.
 */
interface ProgramKeyProvider {
    fun getProgramKeys(): Set<String>

    fun containsProgramKey(programKey: String): Boolean
}

/** The provider's program keys in the property form the access checkers read. */
val ProgramKeyProvider.programKeys: Set<String> get() = getProgramKeys()
