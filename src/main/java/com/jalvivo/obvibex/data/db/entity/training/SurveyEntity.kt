/*
 * Groups a survey's id and title with its answers, kept in list order.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class SurveyEntity(
    val id: Int,
    val title: String,
    val answerList: List<SurveyAnswerEntity>
)
