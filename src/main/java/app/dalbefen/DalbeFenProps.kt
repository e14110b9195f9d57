/*
 * Holds a screen type and a suggested collection that can be null.
 */
package app.dalbefen

internal data class DalbeFenProps(
    val type: DalbeFenType,
    val suggestedCollection: SuggestedCollection?
)
