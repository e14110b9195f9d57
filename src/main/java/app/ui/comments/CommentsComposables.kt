/*
 * Composable lambdas for the comments UI: a hint shown when there are no comments, a row-scoped
 * preview slot, and an error line for a comment that is too long.
 */
package app.ui.comments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme as MeTheme
import com.jalvivo.workoutme.R

object CommentsComposables {

  val emptyCommentsContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    CommentsHintText()
  }

  val previewCommentsContent: @Composable (RowScope.() -> Unit) = {

  }

  /**
   * Indented 52dp from the start with a small top gap; the text comes from app resources, and
   * typography and color come from the locale theme.
   */
  val maxLengthErrorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
      text = stringResource(R.string.comment_max_length_error),
      style =  MeTheme.typographyLocal.current.subheadlineSmall,
      color = MeTheme.colorsLocal.current.valueLowerD2,
      modifier = Modifier.padding(start = 52.dp, top = 4.dp),
    )
  }
}
