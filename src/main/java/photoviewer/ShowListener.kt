/*
 * When the dialog is shown, prepares the viewer's opening. It shows a transition image loaded from
 * the start position, hides the pager and installs a swipe-dismiss touch listener on the gesture
 * view. It then either runs the open animation or, with transitions off, switches straight to the
 * pager with a fully opaque background.
 */
package photoviewer

import android.content.DialogInterface
import android.view.View
import app.ui.animation.BandEvent
import app.ui.animation.FadeInLambda
import app.ui.animation.ResetViewsAction
import feature.healthconnect.sync.SyncViewModelSupplier
import gallery.ConsentsViewModel
import swipe.SwipeDismissTouchListener

class ShowListener<T>(private val owner: ImageViewerDialog<T>) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val viewer = owner.viewer
        val enableTransition = owner.transitionEnabled
        val transitionImageView = viewer.internalImage
        val transitionImageContainer = viewer.internalImageContainer
        transitionImageContainer.visibility = View.VISIBLE
        viewer.imagesPager.visibility = View.GONE
        // If imageLoader is null, no image is loaded into the transition view.
        viewer.imageLoader?.load(transitionImageView, viewer.images[viewer.startPosition])
        viewer.transitionImageAnimator = BandEvent()
        viewer.gestureView.setOnTouchListener(SwipeDismissTouchListener(
            viewer.containerView,
            ConsentsViewModel(2, viewer),
            viewer::handleSwipeViewMove,
            SyncViewModelSupplier(1, viewer),
        ).also {
            // The listener is both installed on the gesture view and stored in swipeTouchListener.
            viewer.swipeTouchListener = it
        })
        if (enableTransition) {
            viewer.transitionImageAnimator.startOpenAnimation(
                viewer.containerPadding,
                FadeInLambda(viewer),
                ResetViewsAction(viewer)
            )
        } else {
            // Without animation, the visibility set above is reversed at once, so the pager is
            // shown and the transition image is hidden.
            viewer.backgroundView.alpha = 1f

            transitionImageContainer.visibility = View.GONE
            viewer.imagesPager.visibility = View.VISIBLE
        }
    }
}
