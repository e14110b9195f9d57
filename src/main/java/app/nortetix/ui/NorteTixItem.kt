package app.nortetix.ui

import androidx.compose.runtime.Composable

/**
 * One entry under the "Events history" header of a merged list lambda (ActiveSectionItemContent, whose index 0 is
 * the group challenges' active section title). Written from that caller alone: it only casts its list items to this
 * type and reads no member, so the entry holds none and draws nothing.
 */
class NorteTixItemState

/**
 * Draws one [NorteTixItemState] (ActiveSectionItemContent's other indexes). Written from that caller alone.
 */
@Composable
fun NorteTixItem(state: NorteTixItemState) {
}
