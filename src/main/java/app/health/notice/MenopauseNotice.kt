/*
 * Shows the menopause health notice by filling the shared title-and-description block with two
 * string resources, placed by the caller's modifier.
 */
package app.health.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource

@Composable
fun MenopauseNotice(
    modifier: Modifier,
) {
    NoticeTitleAndDescription(
        modifier = modifier,
        title = stringResource(R.string.health_notice_menopause_title),
        description = stringResource(R.string.health_notice_menopause_description),
    )
}
