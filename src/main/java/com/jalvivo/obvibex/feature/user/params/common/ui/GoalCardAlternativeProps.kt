/*
 * Immutable value holding a title, description, nullable Int icon and NoticeColorSchema, with no
 * subtitle field.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema

internal data class GoalCardAlternativeProps(
    val title: String,
    val description: String,
    val customIcon: Int?,
    val colorSchema: NoticeColorSchema
)
