/*
 * Adds one lazy-list item that holds an uppercased section title followed by the stress chart
 * card. The card gets the chart state and the current value of chartOffset.
 */
package stress2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import java.util.Locale
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme

fun LazyListScope.stressChartSectionItem(state: StressLevelStatsDashboardViewState) {
    item {
        val titleStyle = LocaleTheme.typographyLocal.current.sectionTitle
        // Locale.ROOT keeps the uppercasing the same on every device, rather than following
        // locale-specific case rules.
        Text(
            text = localizedString(R.string.daily_summary_section_title).uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 20.dp, top = 28.dp),
            color = LocaleTheme.colorsLocal.current.sectionTitleColor,
            style = titleStyle,
        )
        // The horizontal padding is applied first, then the top and bottom padding; the
        // stressLevel_Chart tag is for UI tests.
        StressChartCard(
            state.chart,
            Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp, bottom = 16.dp)
                .testTag("stressLevel_Chart"),
            state.chartOffset.value,
        )
    }
}
