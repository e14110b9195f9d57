/*
 * Draws the analytics logging debug screen inside DebugPanelTemplate: a toolbar delete icon, a
 * settings item, then one lazy list row per logged event. The delete icon launches ClearLogsEffect
 * in a scope remembered by this composable. Event rows get their keys from event ids through
 * EventMapper, a shared null content type through EventIgnorer, and their drawing from
 * EventItemContent, which calls RenderEvent.
 */
package app.debugpanel.analytics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.ui.compose4.DebugPanelTemplate
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun AnalyticsLoggingScreen(viewState: AnalyticsLoggingViewState) {
    // The scope belongs to this composition, so a clear launched from the toolbar is cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    DebugPanelTemplate(
        viewState = viewState,
        action = ToolbarAction.NavAction(
            icon = painterResource(id = R.drawable.ic_delete),
            iconContentDescription = "Clear logs",
            onNavAction = { scope.launch(block = ClearLogsEffect(viewState)) },
        )
    ) {
        // The settings group (logging and snackbar switches) above the events.
        item { SettingsItemContent(viewState, scope)(this) }
        // Keys are event ids, so ids must be unique within the list, since lazy lists reject
        // duplicate keys; with three events, index 2 yields events[2].id.
        items(
            count = viewState.events.size,
            key = EventMapper(mapEvent = { event -> event.id }, events = viewState.events),
            contentType = EventIgnorer(events = viewState.events),
        ) { index -> EventItemContent(events = viewState.events)(this, index) }
    }
}

@Composable
fun RenderEvent(event: AnalyticsLoggingViewState.AnalyticsEventUiState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Weight 1 gives the name whatever width the 8dp spacer and the wrapped timestamp
            // leave, so a long name wraps instead of pushing the timestamp off.
            Text(
                text = event.name,
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.bodyMedium,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = event.timestamp,
                modifier = Modifier.wrapContentWidth(),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.bodySmall,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = buildString {
                append("category = ${event.category}")
                // The category always comes first and each property adds its own line, so
                // properties (screen, home) and (step, 2) give three lines, while an event with no
                // properties shows only the category line.
                event.properties.forEach { (key, value) -> append("\n$key = $value") }
            },
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textTertiary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
