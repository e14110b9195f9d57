package garmedor

import actions.ActionFlow

/**
 * Questions render in list order; the screen launches backClick from a coroutine.
 */
data class GarmeDorViewState(
    val questionAndAnswers: List<QuestionAnswer>,
    val backClick: ActionFlow<suspend () -> Unit>
) {
    // The screen's name for the questions.
    val coachTipQuestionAndAnswers: List<QuestionAnswer> get() = questionAndAnswers
}
