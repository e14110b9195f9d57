/*
 * Carries a question id and its entered text for saveGoalProgress.
 */
package app.fensalin.usecase

data class UpdateQuestionStateRequest(
    val questionId: String,
    val enteredText: String,
)
