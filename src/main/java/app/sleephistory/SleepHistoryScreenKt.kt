/*
 * Builds the sleep history screen as a scaffold with a toolbar and list content from
 * SleepHistoryListContent. Toolbar add and back clicks launch the view state's matching actions in
 * a coroutine scope tied to this composition. The view state's screen-viewed action runs when the
 * screen enters composition. When the state is Empty, a centered title and description are drawn
 * over the scaffold. Explainer renders a rounded row with an edit icon and explanatory text,
 * followed by a 24 dp gap.
 */
package app.sleephistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.fitness.chart.TitleDescriptionBlock
import app.carousel.ToolbarComposable
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun Explainer() {
    // The background comes before the padding in the modifier chain, so the rounded colored shape
    // covers the padded area around the icon and text.
    Row(
        Modifier
            .fillMaxWidth(1f)
            .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        // With a null content description, accessibility services skip the icon and rely on the
        // text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.testTag("Explainer icon"),
            tint = LocalColors.current.iconSecondary
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.sleep_data_edit_explainer_text),
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodyMedium
        )
    }
    Spacer(Modifier.height(24.dp))
}

@Composable
internal fun SleepHistoryScreen(viewState: SleepHistoryViewState) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition, so
    // click actions still running at that point stop.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the effect runs once per entry into composition and is not restarted when
    // a new viewState arrives on recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    // A Box lets the empty-state block, declared after the scaffold, draw on top of it.
    Box(Modifier, Alignment.TopStart) {
        // The content lambda calls whatever SleepHistoryListContent returns with the scaffold's
        // inner padding values.
        Scaffold(
            topBar = ToolbarComposable(
                onAddClick = { scope.launch { viewState.addButtonClicked.action() } },
                onBackClick = { scope.launch { viewState.backButtonClicked.action() } },
            ),
            containerColor = LocalColors.current.backgroundPrimary,
            content = { SleepHistoryListContent(viewState, scope)(it) }
        )
        // Only the Empty state adds the overlay, and every other state shows just the scaffold
        // content.
        if (viewState is SleepHistoryViewState.Empty) {
            // The block is centered in the Box with 20 dp of horizontal padding, so it sits over
            // the scaffold rather than inside its content.
            TitleDescriptionBlock(
                title = stringResource(R.string.sleep_data_empty_state_title),
                description = stringResource(R.string.sleep_data_empty_state_description),
                modifier = Modifier.align(androidx.compose.ui.Alignment.Center)
                    .padding(horizontal = 20.dp)
            )
        }
    }
}
