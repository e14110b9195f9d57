/*
 * Converts a ticket form question's answer into the value sent to the server, and maps a form
 * attribute's type string to a survey validation type. For short-text questions, that validation
 * type decides how formatAnswerForServer parses the answer text.
 */
package io.intercom.android.sdk.tickets.create.model

import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.models.Answer

internal const val EmailId = "-1"

/**
 * The result type depends on both the answer kind and the question model, which is why the return
 * type is Any.
 */
internal fun formatAnswerForServer(questionState: QuestionState): Any = when (val answer = questionState.answer) {
    is Answer.DateTimeAnswer -> answer.answer
    is Answer.MultipleAnswer -> answer.answers.toString()
    // Both no-answer states give Unit instead of null.
    Answer.NoAnswer.InitialNoAnswer, Answer.NoAnswer.ResetNoAnswer -> Unit
    is Answer.SingleAnswer -> {
        // A single answer is parsed by question kind: single-choice text goes through toBoolean,
        // so "true" becomes true and any other text becomes false.
        when (questionState.questionModel) {
            is SurveyData.Step.Question.SingleChoiceQuestionModel -> answer.answer.toBoolean()
            is SurveyData.Step.Question.ShortTextQuestionModel -> {
                when ((questionState.questionModel as SurveyData.Step.Question.ShortTextQuestionModel).validationType) {
                    // NUMBER and INTEGER both use toInt, so "42" becomes 42, while FLOAT turns
                    // "1.5" into 1.5f.
                    SurveyData.Step.Question.QuestionValidation.ValidationType.NUMBER,
                    SurveyData.Step.Question.QuestionValidation.ValidationType.INTEGER,
                    -> answer.answer.toInt()
                    SurveyData.Step.Question.QuestionValidation.ValidationType.FLOAT -> answer.answer.toFloat()
                    else -> answer.answer
                }
            }
            else -> answer.answer
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "Integer" or "number" falls through to TEXT, as does
 * any unknown type.
 */
internal fun getInputType(type: String) =
    when (type) {
        "integer" ->
            SurveyData.Step.Question.QuestionValidation.ValidationType.INTEGER
        "float" ->
            SurveyData.Step.Question.QuestionValidation.ValidationType.FLOAT
        "email" ->
            SurveyData.Step.Question.QuestionValidation.ValidationType.EMAIL
        else ->
            SurveyData.Step.Question.QuestionValidation.ValidationType.TEXT
    }
