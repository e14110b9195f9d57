/*
 * Builds the postnatal notice in a top-aligned column: a title row with a 4dp accent bar, a
 * description paddded 20dp, then three point texts. The title text starts 20dp in (4dp bar plus
 * 16dp spacer), so it lines up with the padded description and points. PointItem is this file's
 * import alias for NoticeText, and each point receives only its resolved string.
 */
package app.health.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.LocaleTheme
import app.health.notice.NoticeText as PointItem

import com.jalvivo.workoutme.R

@Composable
fun PostnatalNotice(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min limits the row to the title's height, so the bar's fillMaxHeight
        // stretches only as tall as the headline.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(
                        color = LocaleTheme.colorsLocal.current.okIcon,
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.health_notice_postnatal_title),
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                style = LocaleTheme.typographyLocal.current.headlineLarge
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.health_notice_postnatal_description),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = LocaleTheme.colorsLocal.current.valueLowerW2,
            style = LocaleTheme.typographyLocal.current.bodyLarge
        )
        Spacer(Modifier.height(24.dp))
        // The inner column applies the 20dp padding once for all points. spacedBy(24dp) adds space
        // only between items, so three points get two 24dp gaps and none after the last.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PointItem(stringResource(R.string.health_notice_postnatal_point_1))
            PointItem(stringResource(R.string.health_notice_postnatal_point_2))
            PointItem(stringResource(R.string.health_notice_postnatal_point_3))
        }
    }
}
