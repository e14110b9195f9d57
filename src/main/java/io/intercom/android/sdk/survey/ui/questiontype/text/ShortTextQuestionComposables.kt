/*
 * Provides composable lambdas that each call ShortTextQuestion with a hand-built
 * ShortTextQuestionModel, so the question can be drawn in fixed states, plus one empty lambda that
 * draws nothing. Each model receives a fresh random UUID string, a list holding one paragraph
 * Block with the question text, true, "Placeholder text", a validation type and 250, passed in
 * that order by position. The variants differ in whether an Answer.SingleAnswer("Answer") is
 * passed, whether the validation type is PHONE or NO_VALIDATION, and whether a trailing false is
 * added to the model. All of them pass a no-op onAnswer and ValidationError.NoValidationError, so
 * nothing is stored when the answer changes.
 */
package io.intercom.android.sdk.survey.ui.questiontype.text

import androidx.compose.runtime.Composable
import i1.m1_2
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.survey.ValidationError
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.models.Answer
import java.util.UUID

/**
 * The states are vals of function type rather than functions, so a caller picks one and invokes it
 * inside a composition. The model is built inside each lambda body, so every run of a lambda,
 * recomposition included, creates a new model with a new random id. The two no-answer variants
 * omit the answer argument entirely instead of passing an empty answer. Only
 * shortTextQuestionSingleAnswerExplicitPreview passes a seventh model argument; the other variants
 * omit it. Because 250 and the other model values are positional, their meaning depends on the
 * constructor's parameter order.
 */
internal object ShortTextQuestionComposables {

    /**
     * Empty composable content.
     */
    val shortTextQuestionEmptyContent: @Composable () -> Unit = {}

    /**
     * Basic short text question with no initial answer and default config.
     */
    val shortTextQuestionNoAnswerPreview: @Composable () -> Unit = {
        ShortTextQuestion(
            shortTextQuestionModel = SurveyData.Step.Question.ShortTextQuestionModel(
                UUID.randomUUID().toString(),
                listOf(
                    Block.Builder().withText("Is this a preview?")
                        .withType(BlockType.PARAGRAPH.serializedName)
                ),
                true,
                "Placeholder text",
                SurveyData.Step.Question.QuestionValidation.ValidationType.NO_VALIDATION,
                250,
            ),
            onAnswer = {},
            colors = m1_2.h(),
            validationError = ValidationError.NoValidationError,
        )
    }

    /**
     * Short text question with a single answer and default config.
     */
    val shortTextQuestionSingleAnswerDefaultPreview: @Composable () -> Unit = {
        ShortTextQuestion(
            shortTextQuestionModel = SurveyData.Step.Question.ShortTextQuestionModel(
                UUID.randomUUID().toString(),
                listOf(
                    Block.Builder().withText("Is this a preview?")
                        .withType(BlockType.PARAGRAPH.serializedName)
                ),
                true,
                "Placeholder text",
                SurveyData.Step.Question.QuestionValidation.ValidationType.NO_VALIDATION,
                250,
            ),
            answer = Answer.SingleAnswer("Answer"),
            onAnswer = {},
            colors = m1_2.h(),
            validationError = ValidationError.NoValidationError,
        )
    }

    /**
     * Basic short text question with no initial answer and phone number validation.
     */
    val shortTextQuestionNoAnswerPhonePreview: @Composable () -> Unit = {
        ShortTextQuestion(
            shortTextQuestionModel = SurveyData.Step.Question.ShortTextQuestionModel(
                UUID.randomUUID().toString(),
                listOf(
                    Block.Builder().withText("Enter your phone number")
                        .withType(BlockType.PARAGRAPH.serializedName)
                ),
                true,
                "Placeholder text",
                SurveyData.Step.Question.QuestionValidation.ValidationType.PHONE,
                250,
            ),
            onAnswer = {},
            colors = m1_2.h(),
            validationError = ValidationError.NoValidationError,
        )
    }

    /**
     * Short text question with a single answer, passing the model's seventh argument explicitly.
     */
    val shortTextQuestionSingleAnswerExplicitPreview: @Composable () -> Unit = {
        ShortTextQuestion(
            shortTextQuestionModel = SurveyData.Step.Question.ShortTextQuestionModel(
                UUID.randomUUID().toString(),
                listOf(
                    Block.Builder().withText("Is this a preview?")
                        .withType(BlockType.PARAGRAPH.serializedName)
                ),
                true,
                "Placeholder text",
                SurveyData.Step.Question.QuestionValidation.ValidationType.NO_VALIDATION,
                250,
                false,
            ),
            answer = Answer.SingleAnswer("Answer"),
            onAnswer = {},
            colors = m1_2.h(),
            validationError = ValidationError.NoValidationError,
        )
    }
}
