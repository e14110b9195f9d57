/*
 * Shows the male sexual wellness notice by reading its title and description from string resources
 * and passing them, with the caller's modifier, to NoticeTitleAndDescription.
 */
package app.health.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

@Composable
fun SexualWellnessMaleNotice(
    modifier: Modifier
) {
    NoticeTitleAndDescription(
        modifier = modifier,
        title = stringResource(R.string.health_notice_sexual_wellness_male_title),
        description = stringResource(R.string.health_notice_sexual_wellness_male_description),
    )
}
