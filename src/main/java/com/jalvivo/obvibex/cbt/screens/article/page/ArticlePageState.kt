/*
 * Models the article page UI: Initial before any chapter state is mapped, then Loaded with page
 * position, page count, content items and close and back action flows.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import actions.ActionFlow

internal sealed class ArticlePageState {
	object Initial : ArticlePageState()

	data class Loaded(
		val pageId: String,
		val pageFinished: Boolean,
		val currentPagePosition: Int,
		val totalPagesCount: Int,
		val isNutritionDuringWar: Boolean,
		val pageContent: ArrayList<Any>,
		val closeClicked: ActionFlow<suspend () -> Unit>,
		val backClicked: ActionFlow<suspend () -> Unit>
	) : ArticlePageState()
}
