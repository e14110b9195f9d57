package app.commonui.elements

import androidx.compose.ui.text.t3_2

/**
 * Data class, so containers with equal titleStyle compare equal.
 */
data class OverrideValueContainer(
    val titleStyle: t3_2?
)
