/*
 * Same fields as GoalCardAlternativeProps plus a nullable subtitle, with data-class equality and
 * copy.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema

internal data class GoalCardProps(
    val title: String,
    val subtitle: String?,
    val description: String,
    val colorSchema: NoticeColorSchema,
    val customIcon: Int?
)
