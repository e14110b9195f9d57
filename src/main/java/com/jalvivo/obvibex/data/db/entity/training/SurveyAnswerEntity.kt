/*
 * Pairs an answer's numeric id with its title as immutable data.
 */
package com.jalvivo.obvibex.data.db.entity.training

data class SurveyAnswerEntity(
    val id: Int,
    val title: String
)
