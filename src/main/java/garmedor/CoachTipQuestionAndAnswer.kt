/*
 * Holds one question and its answer text for the tipping policy list.
 */
package garmedor

data class CoachTipQuestionAndAnswer(
    val question: String,
    val answer: String
)
