/*
 * Holds one checkbox's label, state, change callback and test tag.
 */
package app.forms

data class ConsentTemplateCheckboxOption(
    val text: String,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val testTag: String
)
