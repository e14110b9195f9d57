package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The Today screen's navigator, injected into TodayFragment (a new one on each injection). It shows
 * the Play in-app review when the plan asks for feedback (the screen's onFeedbackDismiss).
 */
class ReviewNavigator {
    /** Asks Play for a review flow and launches it; when Play gives none, nothing is shown. */
    fun showReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
    }
}
