package com.jalvivo.obvibex.domain.objects.training

/**
 * One answer of the workout's end survey, as the finish step offers it (the stored
 * SurveyAnswerEntity's id and title).
 */
data class SurveyAnswer(
    val id: Int,
    val title: String
)
