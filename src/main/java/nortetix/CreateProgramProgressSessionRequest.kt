/*
 * Names the program key and revision that a new progress session is created for.
 */
package nortetix

public data class CreateProgramProgressSessionRequest(
    val programKey: String,
    val programRevision: String,
)
