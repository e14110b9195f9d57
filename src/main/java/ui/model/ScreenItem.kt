/*
 * Contract for screen items: numeric id, title resource, test tag.
 */
package ui.model

interface ScreenItem {
    val id: Int
    val titleRes: Int
    val testTag: String
}
