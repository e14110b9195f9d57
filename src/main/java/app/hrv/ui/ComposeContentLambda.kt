/*
 * Holds two composable content lambdas. The first is a scrollable HRV explainer body: a title, a
 * description, and two divider-separated sections for higher and lower HRV. The second is a fixed
 * list of three icon-and-text info items for a Health Connect install sheet. Both take colors and
 * typography from LocaleTheme's current locals.
 */
package app.hrv.ui

import components.VerticalSpacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import divider.DividerLine
import infoitems.InfoItemList
import infoitems.InfoItemProps

internal object ComposeContentLambda {

    /** Scrollable body of the HRV info screen, laid out inside the scaffold's inner padding. */
    val hrvInfoContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = LocaleTheme.colorsLocal.current.background,
                    shape = RectangleShape,
                )
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(innerPadding),
        ) {
            // The padding modifiers come after verticalScroll, so the 20dp sides and the
            // scaffold's inner padding scroll with the content instead of shrinking the viewport.
            // The title adds 24dp above and below itself.
            Text(
                text = stringResource(R.string.understanding_your_hrv_title),
                modifier = Modifier.padding(vertical = 24.dp),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.title,
            )
            // The test tag lets UI tests find the description text.
            Text(
                text = stringResource(R.string.understanding_your_hrv_description),
                modifier = Modifier.testTag("HrvInfoExplainerHeaderDescriptionTestTag"),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.body,
            )
            // The 24dp vertical padding around each divider keeps the spacing between the header
            // and the first section the same as between the two sections.
            DividerLine(LocaleTheme.colorsLocal.current.divider, Modifier.padding(vertical = 24.dp))
            // Arguments are positional: modifier, the already resolved description string, the
            // icon drawable id, then the title as an unresolved string resource id.
            HrvInfoSection(
                Modifier.testTag("HrvInfoHigherCharacteristicTestTag"),
                stringResource(R.string.higher_hrv_description),
                R.drawable.ic_chart_up,
                R.string.higher_hrv_title,
            )
            DividerLine(LocaleTheme.colorsLocal.current.divider, Modifier.padding(vertical = 24.dp))
            HrvInfoSection(
                Modifier.testTag("HrvInfoLowerCharacteristicTestTag"),
                stringResource(R.string.lower_hrv_description),
                R.drawable.ic_chart_down,
                R.string.lower_hrv_title,
            )
            // The 32dp spacer leaves room below the last section at the end of the scroll.
            VerticalSpacer(Modifier, 32.dp)
        }
    }

    /** Info items shown in the Health Connect install sheet. */
    val valbeRelInfoContent: @Composable ColumnScope.() -> Unit = {
        InfoItemList(
            listOf(
                InfoItemProps(
                    stringResource(R.string.hc_install_sheet_info_progress),
                    painterResource(R.drawable.ic_stat),
                ),
                InfoItemProps(
                    stringResource(R.string.hc_install_sheet_info_statistics),
                    painterResource(R.drawable.ic_feet),
                ),
                InfoItemProps(
                    stringResource(R.string.hc_install_sheet_info_manage),
                    painterResource(R.drawable.ic_privacy_tip_rounded),
                ),
            ),
        )
    }
}
