/*
 * Display data for one checklist, copied field by field from challenge content.
 */
package app.challenges.details

internal data class ChecklistProps(
    val title: String,
    val imageUrl: String,
    val background: String,
    val items: List<String>
)
