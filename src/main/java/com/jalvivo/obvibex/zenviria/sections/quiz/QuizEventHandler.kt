/*
 * Forwards a tapped quiz answer to the view model's store as a select-answer action, passing only
 * the answer's id.
 */
package com.jalvivo.obvibex.zenviria.sections.quiz

import quiz2.QuizAction
import quiz.model.QuizAnswerItem

class QuizEventHandler(private val fragment: QuizQuestionFragment) : (QuizAnswerItem) -> Unit {
    override fun invoke(answerItem: QuizAnswerItem) {
        fragment.viewModel.store.dispatch(QuizAction.SelectAnswerAction(answerId = answerItem.id))
    }
}
