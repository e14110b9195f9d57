package common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.draw.isExpanded

/** The expanded flag in the call form its callers use (the JVM setter name of app.compose.draw's isExpanded). */
fun setExpanded(receiver: SemanticsPropertyReceiver, expanded: Boolean) {
    receiver.isExpanded = expanded
}
