/*
 * Draws a chapter article as a themed card row: a column of two texts that takes the free width,
 * then a trailing state icon. On a tap the row hands the whole ArticleProps back to its caller, so
 * the caller decides what opening an article means. The default click does nothing.
 */
package chapter2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.cbt.screens.chapter.ArticleState
import com.jalvivo.workoutme.R

/**
 * One article row of a chapter: title, read time, and its state (a check when finished, a lock when
 * locked). A locked article takes no clicks.
 */
@Composable
internal fun ArticleItem(
    article: ArticleProps,
    modifier: Modifier = Modifier,
    onArticleClick: (ArticleProps) -> Unit = {},
) {
    // Colours come from the theme's composition local, so the row follows whatever palette
    // LocaleTheme provides where it is placed.
    val colors = LocaleTheme.colorsLocal.current
    // Modifier order matters here: clip before background gives the card its rounded corners, and
    // clickable before padding makes the whole card, padding included, the touch target. Both
    // UNLOCKED and FINISHED articles stay clickable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.cardBackground)
            .clickable(enabled = article.state != ArticleState.LOCKED) { onArticleClick(article) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all the width left after the icon, so a long title
        // cannot push the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = article.title,
                color = colors.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyMediumSemibold
            )
            // article.readTime fills the format argument of the read-time string resource.
            Text(
                text = stringResource(R.string.cbt_article_read_time, article.readTime),
                color = colors.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodySmall
            )
        }
        // An UNLOCKED article shows no icon, so its text column gets the whole row width. The
        // icons pass a null content description.
        when (article.state) {
            ArticleState.FINISHED -> Icon(Icons.Filled.CheckCircle, null, Modifier.size(24.dp), tint = colors.accent)
            ArticleState.LOCKED -> Icon(Icons.Filled.Lock, null, Modifier.size(24.dp), tint = colors.textSecondary)
            ArticleState.UNLOCKED -> Unit
        }
    }
}
