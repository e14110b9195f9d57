/*
 * Display data for one article row, including its lock state and the action run when the row is
 * selected.
 */
package chapter2

import actions.ActionFlow
import com.jalvivo.obvibex.cbt.screens.chapter.ArticleState

internal data class ArticleProps(
    val id: String,
    val title: String,
    val readTime: Int,
    val state: ArticleState,
    val selected: ActionFlow<suspend () -> Unit>,
    val isNutritionDuringWar: Boolean
)
