/*
 * Plain data holder for a phase with four Int fields, compared field by field by equality.
 */
package app.prilafen

internal data class PhaseDetails(
    val title: Int,
    val description: Int,
    val phaseLabel: Int,
    val iconRes: Int
)
