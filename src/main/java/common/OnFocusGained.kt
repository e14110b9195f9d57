package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/** Runs [action] each time the element gains focus (the amount field's tap as the edit meal screen hands it). */
fun Modifier.onFocusGained(action: () -> Unit): Modifier = onFocusChanged { if (it.isFocused) action() }
