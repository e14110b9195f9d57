/*
 * Kind 0 sorts a list with ChannelState.ListComparator, and kind 1 flags a workout entry whose
 * start equals its end. Other kinds choose an AnimatedContent transform for an Int state, pairing
 * a vertical slide with a fade in each direction.
 */
package app.chat.transform

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import animations.SlideOffsets
import app.health.entities.WorkoutHistoryEntry

class TransitionSelector(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as List<*>).sortedWith(ChannelState.ListComparator())
        1 -> {
            val entry = o as WorkoutHistoryEntry
            entry.startDate == entry.endDate
        }
        else -> {
            val scope = o as AnimatedContentTransitionScope<Int>
            // When the state goes down (for example 5 to 3), entry uses SlideOffsets(1) and exit
            // uses UnreadCountMapper(3). When it goes up or stays the same, entry uses
            // ValueExtractor(2) and exit uses SlideOffsets(1). UnreadCountMapper(3) and
            // ValueExtractor(2) both negate the full height passed to them.
            if (scope.initialState > scope.targetState) {
                (slideInVertically(initialOffsetY = SlideOffsets(1) as (Int) -> Int) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = UnreadCountMapper(3) as (Int) -> Int) + fadeOut())
            } else {
                (slideInVertically(initialOffsetY = ValueExtractor(2) as (Int) -> Int) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = SlideOffsets(1) as (Int) -> Int) + fadeOut())
            }
        }
    }
}
