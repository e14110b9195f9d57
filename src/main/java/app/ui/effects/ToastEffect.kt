package app.ui.effects

import redux.UiEffect

/**
 * A short message with an icon that the screen shows over its content; offsetDp places it, and
 * actionText, when given, is its button's text.
 */
data class ToastEffect(
    val offsetDp: Int,
    val iconRes: Int,
    val text: String,
    val actionText: String?,
) : UiEffect
