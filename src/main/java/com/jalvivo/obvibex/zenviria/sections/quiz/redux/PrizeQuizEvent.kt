/*
 * Three constants with no payload; INITIAL is declared first, so its ordinal is zero.
 */
package com.jalvivo.obvibex.zenviria.sections.quiz.redux

enum class PrizeQuizEvent {
    INITIAL,
    NEW_QUESTION_STARTED,
    NEW_ANSWER_SELECTED
}
