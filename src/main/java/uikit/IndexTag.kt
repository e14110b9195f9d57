package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * The item's index in its list, in semantics so tests can find an item by position (written from
 * its callers, as the month-day-time picker exposes its hour mode).
 */
val IndexKey = SemanticsPropertyKey<Int>("index")
var SemanticsPropertyReceiver.index by IndexKey

fun Modifier.indexTag(index: Int): Modifier = this.semantics { this.index = index }
