/*
 * Reacts to the completed review-info request and launches the in-app review dialog. When
 * request.m() holds, the i() value is cast to ReviewInfo. If that info says to skip the flow, an
 * already completed result is used. Otherwise an intent to PlayCoreDialogWrapperActivity carries
 * the confirmation intent, the window flags and a result receiver tied to a fresh ResultSource.
 * Either way, a completion listener that does nothing is attached; the other outcome is only
 * logged.
 */
package app.review

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import logging.Logger2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.playreview.ReviewResultReceiver
import app.tasks.Result
import app.tasks.ResultFactory
import app.tasks.ResultSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

class ReviewFlowLauncher(
    private val reviewManager: ReviewManager,
    private val activity: FragmentActivity
) : OnCompleteListener<Any> {

    override fun onComplete(request: Task<Any>) {
        if (request.m()) {
            val reviewInfo = request.i() as ReviewInfo
            val resultSource: Result<Any> = if (reviewInfo.shouldSkipFlow()) {
                ResultFactory.completed(null)
            } else {
                val reviewDialogIntent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                reviewDialogIntent.putExtra("confirmation_intent", reviewInfo.confirmationIntent())
                // Passes the activity's current system UI visibility on to the dialog activity.
                reviewDialogIntent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
                val resultSourceLocal = ResultSource<Any>()
                val receiver = reviewManager.handler
                // The receiver is built from the manager's handler and resultSourceLocal, whose
                // result this branch returns.
                reviewDialogIntent.putExtra(
                    "result_receiver",
                    ReviewResultReceiver(receiver, resultSourceLocal)
                )
                activity.startActivity(reviewDialogIntent)
                resultSourceLocal.result
            }
            resultSource.addOnCompleteListener(ReviewCompletionHandler())
        } else {
            // Nothing is launched or dispatched here; the h() value is only written to the log.
            Logger2.instance.log(
                "Failed launch PlayCore review flow: ${request.h()}"
            )
        }
    }
}
