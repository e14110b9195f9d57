/*
 * Identifies an existing session by its id, along with the program key and revision it is updated
 * with.
 */
package nortetix

public data class UpdateProgramProgressSessionRequest(
    val sessionId: String,
    val programKey: String,
    val programRevision: String,
)
