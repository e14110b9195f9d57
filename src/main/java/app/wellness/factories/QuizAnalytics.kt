package app.wellness.factories

import app.analytics8.AnalyticsTracker
import cbt.events.CbtAnswerTapEvent

class QuizAnalytics(val analytics: AnalyticsTracker) {

    fun logQuestionAnswer(
        chapterId: String,
        articleId: String,
        articleIndex: Int,
        questionId: String,
        questionIndex: Int,
        answerIndex: Int
    ) {
        // Indices become decimal strings, so answerIndex 2 gives "2". The event receives its
        // values in a different order from this method's parameters.
        val params = CbtAnswerTapEvent(
            chapterId,
            articleIndex.toString(),
            articleId,
            questionIndex.toString(),
            answerIndex.toString(),
            questionId
        )
        analytics.track(params, null)
    }
}
