package garmedor

import actions.ActionFlow

/**
 * Questions render in list order; the screen launches backClick from a coroutine.
 */
data class GarmeDorViewState(
    val coachTipQuestionAndAnswers: List<QuestionAnswer>,
    val backClick: ActionFlow<suspend () -> Unit>
)
