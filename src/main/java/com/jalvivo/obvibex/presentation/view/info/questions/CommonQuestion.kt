package com.jalvivo.obvibex.presentation.view.info.questions

/**
 * One entry of a subscription screen's common questions: the question and its answer.
 */
data class CommonQuestion(
    val question: String,
    val answer: String,
)
