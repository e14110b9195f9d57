/*
 * Draws a fixed, read-only notice about diabetes as one vertical column. The column holds a title
 * with an accent bar, a description, a list of points about when to consult someone, a shorter
 * wellness list, a divider and a footer. Every string comes from Android string resources, and
 * colours and text styles come from the theme's appColors and appTypography. The list entries are
 * NorteTixAction calls, which is NoticeText imported under another name. The code keeps no state
 * and takes no callbacks, so each recomposition gives the same layout for the same locale and
 * theme.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import divider.DividerLine
import app.health.notice.NoticeText as NorteTixAction
import androidx.compose.ui.res.stringResource as localizedStringResource
import theme.appColors
import theme.appTypography

/**
 * The caller's modifier goes only on the outer Column, so it controls where the notice sits and
 * how big it is; each child starts from a fresh Modifier and is not affected by it.
 */
@Composable
fun DiabetesNotice(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        // IntrinsicSize.Min sets the row's height to its children's minimum intrinsic height,
        // which is the title text here, so the bar's fillMaxHeight has a bounded height to fill;
        // without it the bar could stretch to all the height the parent allows.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            // Accent bar stretched to the height of the title
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight(1f)
                    .background(appColors().noticeAccent, RoundedCornerShape(2))
            )

            // The 4dp bar plus this 16dp gap puts the title 20dp from the start, and the body text
            // below uses that same 20dp inset.
            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = localizedStringResource(R.string.health_notice_diabetes_title),
                color = appColors().textPrimary,
                style = appTypography().title
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Horizontal padding of 20dp lines the description up under the title, because 4dp of bar
        // plus 16dp of spacer is 20dp.
        Text(
            text = localizedStringResource(R.string.health_notice_diabetes_description),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = appColors().textPrimary,
            style = appTypography().body
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = localizedStringResource(R.string.health_notice_diabetes_consult_header),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = appColors().textPrimary,
            style = appTypography().subtitle
        )

        Spacer(modifier = Modifier.height(12.dp))

        // A start padding of 30dp indents the points 10dp past the 20dp text edge, and spacedBy
        // adds 8dp between entries; the points appear in the order their resource keys are listed,
        // one to six.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(start = 30.dp, end = 20.dp)
        ) {
            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_consult_point_1)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_consult_point_2)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_consult_point_3)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_consult_point_4)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_consult_point_5)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_consult_point_6)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = localizedStringResource(R.string.health_notice_diabetes_wellness_header),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = appColors().textPrimary,
            style = appTypography().subtitle
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Same 30dp indent as the consult list but tighter 4dp spacing between its three entries.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.padding(start = 30.dp, end = 20.dp)
        ) {
            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_wellness_point_1)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_wellness_point_2)
            )

            NorteTixAction(
                text = localizedStringResource(R.string.health_notice_diabetes_wellness_point_3)
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The 32dp spacers on either side give the divider equal space above and below.
        DividerLine(appColors().divider)

        Spacer(modifier = Modifier.height(32.dp))

        // The footer uses the same 20dp side insets as the other text blocks, so all the prose
        // shares one left edge.
        Text(
            text = localizedStringResource(R.string.health_notice_diabetes_footer_charity),
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
            ),
            color = appColors().textPrimary,
            style = appTypography().body
        )
    }
}
