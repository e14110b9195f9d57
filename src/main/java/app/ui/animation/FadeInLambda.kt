/*
 * Fades an image viewer's primary view, and its secondary view when present, from alpha 0 to 1
 * over the duration passed as a Long. It always returns Unit.
 */
package app.ui.animation

import app.view.animateAlpha
import io.getstream.photoview.dialog.viewer.view.ImageViewerView

class FadeInLambda(val owner: ImageViewerView) : Function1<Any, Any> {
   override fun invoke(value: Any): Any {
      val duration = value as Long
      owner.primaryView.animateAlpha(0.0F, 1.0F, duration)
      val secondaryView = owner.secondaryView
      if (secondaryView != null) {
         secondaryView.animateAlpha(0.0F, 1.0F, duration)
      }

      return Unit
   }
}
