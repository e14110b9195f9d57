/*
 * Builds a vertically scrolling screen with two sections. Each section has a heading and a
 * description taken from string resources, followed by a block of info items from
 * DisciplineInfoItems or GoalInfoItems. A divider separates the two sections and a spacer closes
 * the screen. Every heading, description and the divider carry a test tag, so UI tests can find
 * them by that tag.
 */
package progress.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
internal fun ProgressInfoContent() {
    // The scroll state is remembered, so the scroll position survives recomposition, and content
    // taller than the viewport scrolls instead of being cut off.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Text(
            text = stringResource(R.string.premium_pack_discipline),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 28.dp, end = 20.dp)
                .testTag("DISCIPLINE_TITLE_TAG"),
            color = LocaleTheme.colorsLocal.current.valueW2,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typographyLocal.current.h1,
        )

        // The description sits 5dp under its heading and keeps the same 20dp side insets, so both
        // texts line up.
        Text(
            text = stringResource(R.string.progress_info_dicipline_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 5.dp, end = 20.dp)
                .testTag("DISCIPLINE_DESCRIPTION_TAG"),
            color = LocaleTheme.colorsLocal.current.valueA1,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typographyLocal.current.body1,
        )
        DisciplineInfoItems()
        // The 32dp above and below set the gap between the discipline items and the goal heading.
        // The 20dp side insets keep the line aligned with the text.
        Divider(
            modifier = Modifier
                .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp)
                .testTag("DIVIDER_TAG"),
            color = LocaleTheme.colorsLocal.current.valueB2,
        )
        // There is no top padding here because the divider's 32dp bottom padding already spaces
        // this heading.
        Text(
            text = stringResource(R.string.premium_pack_goal),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .testTag("GOAL_TITLE_TAG"),
            color = LocaleTheme.colorsLocal.current.valueW2,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typographyLocal.current.h1,
        )
        Text(
            text = stringResource(R.string.progress_info_goal_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 5.dp, end = 20.dp)
                .testTag("GOAL_DESCRIPTION_TAG"),
            color = LocaleTheme.colorsLocal.current.valueA1,
            textAlign = TextAlign.Start,
            style = LocaleTheme.typographyLocal.current.body1,
        )
        GoalInfoItems()
        // Adds 78dp of empty room after the goal items at the end of the scrolled content.
        Spacer(Modifier.fillMaxWidth().height(78.dp))
    }
}
