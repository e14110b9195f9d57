/*
 * Picks its job by kind. Kind 0 stores the argument as the target ImageViewerView's swipe
 * direction. Any other kind registers, on the given builder scope, a LoadChallengeEffect for the
 * ChallengesSideEffects target that runs on entering.
 */
package app.ui.animation

import app.miberio.dsl.InStateBuilderBlock
import challenges.ChallengesSideEffects
import challenges.LoadChallengeEffect
import io.getstream.photoview.dialog.common.gestures.direction.SwipeDirection

class SwipeDirectionLambda(val kind: Int, val target: Any) : Function1<Any, Unit> {
   override fun invoke(value: Any) {
      when (kind) {
         0 -> {
            (target as ImageViewerView).swipeDirection = value as SwipeDirection
         }
         else -> {
            val scope = value as InStateBuilderBlock<*, *, *>
            scope.onEnter(LoadChallengeEffect(target as ChallengesSideEffects))
         }
      }
   }
}
