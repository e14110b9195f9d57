/*
 * Holds the text entered for the question with this id.
 */
package app.progress.model

data class QuestionStateEntity(
    val id: String,
    val enteredText: String
)
