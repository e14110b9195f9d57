/*
 * Builds the steps history screen and a small edit hint block. The screen is a Scaffold whose top
 * bar comes from StepsHistoryLambda2. For an Available state its body is a list with one section
 * per stepData key. One coroutine scope, remembered here, is passed down to the top bar, sections
 * and rows, so their click actions run in it. A Box wraps the Scaffold so an Empty state can place
 * a centred title and description over it.
 */
package app.screens

import actions.invoke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Shows a rounded hint row with an edit icon and explanatory text.
 */
@Composable
internal fun StepsDataEditExplainer() {
    // The background comes before the padding, so the rounded fill covers the padded area as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.explainerBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "Explainer icon",
            tint = LocalAppColors.current.iconTint
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = localizedString(R.string.steps_data_edit_explainer_text),
            color = LocalAppColors.current.explainerText,
            style = LocalAppTypography.current.body
        )
    }
    // This spacer sits outside the Row, so the caller's layout gets a 24 dp gap below the hint.
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
internal fun StepsHistoryScreen(
    viewState: StepStatisticsViewState
) {
    // The scope is tied to this composition, so coroutines launched by rows are cancelled when the
    // screen leaves it.
    val scope = rememberCoroutineScope()
    // The Unit key makes this run once each time the screen enters composition. Recomposition or a
    // new viewState does not fire it again.
    LaunchedEffect(Unit) {
        viewState.screenViewed.invoke()
    }
    Box(modifier = Modifier) {
        Scaffold(
            topBar = StepsHistoryLambda2(viewState, scope),
            containerColor = LocalAppColors.current.screenBackground,
            content = { innerPadding ->
                if (viewState is StepStatisticsViewState.Available) {
                    // The Scaffold's inner padding is applied as content padding, so the first and
                    // last items clear the bars but the list can still scroll under them.
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                            .testTag("stepsHistoryList"),
                        contentPadding = innerPadding
                    ) {
                        // Sections follow the order of stepData's keys. Map keys are unique, so
                        // each day label is a valid, stable item key.
                        items(viewState.stepData.keys.toList(), key = IdentityStringMapper()) { label ->
                            StepsHistoryItemContent(label, viewState, scope)
                        }
                    }
                }
            }
        )
        // Any state other than Available or Empty shows only the Scaffold with an empty body.
        if (viewState is StepStatisticsViewState.Empty) {
            TitleDescriptionBlock(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 20.dp),
                title = localizedString(R.string.steps_data_empty_state_title),
                description = localizedString(R.string.steps_data_empty_state_description)
            )
        }
    }
}
