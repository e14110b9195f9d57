/*
 * Resets the viewer: the primary view is made fully opaque, hiddenView is set to GONE (8) and
 * visibleView to VISIBLE (0).
 */
package app.ui.animation

class ResetViewsAction(val owner: ImageViewerView) : Function0<Unit> {
   override fun invoke() {
      owner.primaryView.setAlpha(1.0F)
      owner.hiddenView.setVisibility(8)
      owner.visibleView.setVisibility(0)
   }
}
