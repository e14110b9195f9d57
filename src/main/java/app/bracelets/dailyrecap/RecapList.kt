/*
 * Builds the loaded recap as one lazy list fed from a single GardeLiaState.Loaded. Each section
 * composable reads its own slice of that state (summary, steps, heartRate, sleep), and the caller
 * owns the scroll position through listState. Taps leave only through onSectionClick; the summary,
 * divider and disclaimer take no clicks. The caller's contentPadding is applied as outer padding,
 * while the list's own content padding reserves the navigation bar height.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.bracelets.sleeprecap.GardeLiaSleepSection
import app.theme.colorsLocal
import app.ui2.GardeLiaSummary
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import divider.DividerLine
import gardelia.steps.ui.GardeLiaSteps
import io.HeartRateSection

/**
 * The loaded recap's list, in the form LoadedBandDailyRecapScreen calls. It is the source form of
 * the compiled pieces beside it (RecapContent, GardeLiaLazyListBuilder's kind 0 and the Recap*Item
 * classes): summary, steps, heart rate and sleep sections, then a divider and the heart-rate
 * disclaimer. Each section is its own key, and a click reports its section.
 */
@Composable
internal fun RecapContent(
    viewState: GardeLiaState.Loaded,
    listState: LazyListState,
    contentPadding: PaddingValues,
    onSectionClick: (GardeLiaSection) -> Unit,
) {
    // The background comes after the padding modifier, so it fills only the padded area and not
    // the caller's insets.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(contentPadding)
            .background(colorsLocal.current.backgroundColor, RectangleShape).testTag("gardeLiaContent"),
        state = listState,
        // Keeps the last item clear of the navigation bar
        contentPadding = PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
    ) {
        item {
            // The first viewing passes 0f and every later one 24f; for example, isFirstTimeSeen
            // true gives 0f.
            GardeLiaSummary(
                state = viewState.summary,
                progress = if (viewState.isFirstTimeSeen) 0f else 24f,
                modifier = Modifier.fillMaxWidth().testTag("gardeLiaSummarySection"),
            )
        }
        // The section enum serves as both key and content type, so each section keeps its
        // composition state across list updates, and the three sections never reuse one another's
        // nodes.
        item(key = GardeLiaSection.STEPS, contentType = GardeLiaSection.STEPS) {
            GardeLiaSteps(
                state = viewState.steps,
                modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp).testTag("gardeLiaStepsSection")
                    .clickable { onSectionClick(GardeLiaSection.STEPS) },
            )
        }
        item(key = GardeLiaSection.HEART_RATE, contentType = GardeLiaSection.HEART_RATE) {
            HeartRateSection(
                state = viewState.heartRate,
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp).testTag("gardeLiaHeartRateSection")
                    .clickable { onSectionClick(GardeLiaSection.HEART_RATE) },
            )
        }
        // Sleep is padded 20 dp on all sides, while steps and heart rate have no bottom padding.
        item(key = GardeLiaSection.SLEEP, contentType = GardeLiaSection.SLEEP) {
            GardeLiaSleepSection(
                state = viewState.sleep,
                modifier = Modifier.padding(20.dp).testTag("gardeLiaSleepSection")
                    .clickable { onSectionClick(GardeLiaSection.SLEEP) },
            )
        }
        // The divider and the disclaimer have no key, so they are keyed by position after the
        // three keyed sections.
        item { DividerLine(color = colorsLocal.current.dividerColor, modifier = Modifier.padding(top = 20.dp)) }
        item { HeartRateDisclaimer(modifier = Modifier.padding(20.dp).testTag("gardeLiaDisclaimer")) }
    }
}
