/*
 * Defines custom semantics keys for an Android resource id, an expanded flag and an element
 * position, plus delegated properties that set them inside a semantics block. withResourceId
 * attaches only the resource id, without merging the semantics of descendants.
 */
package app.compose.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/* --- CONSTANTS --- */

val AndroidResourceKey = SemanticsPropertyKey<Int>("AndroidResource")
val ExpandedKey        = SemanticsPropertyKey<Boolean>("Expanded")
val ElementPositionKey = SemanticsPropertyKey<Int>("ElementPosition")

/* --- PROPERTIES --- */

var SemanticsPropertyReceiver.resourceId      by AndroidResourceKey
var SemanticsPropertyReceiver.isExpanded      by ExpandedKey
var SemanticsPropertyReceiver.elementPosition by ElementPositionKey

/* --- FUNCTIONS --- */

fun Modifier.withResourceId(
  resourceId: Int,
) = then(
  Modifier.semantics(mergeDescendants = false) {
    this.resourceId = resourceId
  }
)
