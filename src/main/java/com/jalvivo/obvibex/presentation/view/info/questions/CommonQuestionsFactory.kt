package com.jalvivo.obvibex.presentation.view.info.questions

import android.content.Context
import com.jalvivo.workoutme.R

/**
 * The common questions a subscription screen lists, with their answers, from the app's strings.
 */
class CommonQuestionsFactory(private val context: Context) {

    fun create(): List<CommonQuestion> {
        val questions = context.resources.getStringArray(R.array.common_questions)
        val answers = context.resources.getStringArray(R.array.common_questions_answers)
        return questions.zip(answers) { question, answer -> CommonQuestion(question, answer) }
    }

    fun createQuestions(): List<CommonQuestion> = create()
}
