package app.ui.units

import androidx.compose.ui.unit.TextUnit

/**
 * The text size a picker wheel is drawn with (the time picker's name for it; drawValuePicker takes
 * it as textSize). Written from its callers.
 */
typealias FontSize = TextUnit
