/*
 * Props for one article row: its data, whether it was opened, and a click action.
 */
package stress2

import actions.ActionFlow

data class StressArticleItemProps(
    val articleId: String,
    val titleResId: Int,
    val imageUrl: String,
    val readingTimeMinutes: Int,
    val isOpened: Boolean,
    val onClick: ActionFlow<suspend () -> Unit>
)
