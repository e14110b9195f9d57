/*
 * Holds the title, subtitle and icon resource ids that GardeLiaSummary renders.
 */
package app.ui2

data class GardeLiaSummaryViewState (
    val titleResId: Int,
    val subTitleResId: Int,
    val iconResId: Int
)
