/*
 * Holds text, a string-to-string link map and a link callback.
 */
package app.forms

data class ConsentTemplateDescription(
    val text: String,
    val links: Map<String, String>,
    val onLinkClick: (String) -> Unit,
)
