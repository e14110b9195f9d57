/*
 * Sends a complaint action through the feedback side effects, with a recording handler, against a
 * state that already shows a complaint. It checks the single call the side effects make.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import android.app.Application
import app.chat.factory.GlobalState
import app.feedback2.LeaveFeedbackHandler
import com.jalvivo.obvibex.common.sources.FeedbackSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackSideEffectsTest {

    @Test
    fun aComplaintIsSentWithTheShownComplaintAndTheUsersProperties() {
        val calls = mutableListOf<String>()
        // This is the complaint the state shows, and the handler must receive this same object.
        val shown = LeaveFeedbackState.Complaint(null, "too slow", LeaveFeedbackState.ComplaintStatus.IDLE, FeedbackSource.PROFILE)

        runMiddleware(
            FeedbackSideEffects(recorder(LeaveFeedbackHandler::class.java, calls)),
            GlobalState(feedbackState = FeedbackState(leaveFeedbackState = shown)),
            FeedbackAction.ComplaintAction.SendComplaint("a@b.c", SendComplaintSourceScreen.SUBMIT_EMAIL),
        )

        // The call carries the action's email and source screen, then the shown complaint, then a
        // value that prints as Initial.
        assertEquals(listOf("sendComplaintMessage [a@b.c, SUBMIT_EMAIL, $shown, Initial]"), calls)
    }
}
