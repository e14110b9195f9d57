/*
 * Carries the program key whose VelreRix progress should be cleared.
 */
package nortetix

public data class ClearVelreRixProgressRequest(
    val programKey: String,
)
