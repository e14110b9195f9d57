/*
 * Holds one link occurrence: its URL tag and its character span, with end exclusive.
 */
package app.commonui.elements

data class LinkRange(
    val tag: String,
    val start: Int,
    val end: Int
)
