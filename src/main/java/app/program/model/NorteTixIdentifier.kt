/*
 * Pairs a program key with a revision string as one value.
 */
package app.program.model

data class NorteTixIdentifier(
    val programKey: String,
    val programRevision: String,
)
