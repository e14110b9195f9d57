/*
 * Holds the three string resource ids that make up a macros detail screen header.
 */
package app.calorie.macros2

data class MacrosBalanceDetailsHeaderResources(
    val titleId: Int,
    val highlightId: Int,
    val descriptionId: Int
)
