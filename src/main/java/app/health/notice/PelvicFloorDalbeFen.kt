/*
 * Shows the pelvic floor notice by passing its title and description resources to the shared
 * NoticeTitleAndDescription layout, forwarding the caller's modifier unchanged.
 */
package app.health.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvivo.workoutme.R

@Composable
fun PelvicFloorNotice(
    modifier: Modifier = Modifier
) {
    NoticeTitleAndDescription(
        modifier = modifier,
        title = stringResource(R.string.health_notice_pelvic_floor_title),
        description = stringResource(R.string.health_notice_pelvic_floor_description)
    )
}
