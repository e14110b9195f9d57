package app.forms

/**
 * isDestructive defaults to false, so ordinary actions can leave it out.
 */
data class ConsentTemplateAction(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val isDestructive: Boolean = false,
) {
    /** The consent screen's name for [enabled]. */
    val isEnabled: Boolean get() = enabled
}
