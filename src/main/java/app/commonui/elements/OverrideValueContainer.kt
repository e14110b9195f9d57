/*
 * Holds one optional title TextStyle, with equality and copy from the data class.
 */
package app.commonui.elements

import androidx.compose.ui.text.TextStyle

data class OverrideValueContainer(
    val titleStyle: TextStyle?
)
