/*
 * Lays out a full-screen column with the title and description centered between two weighted
 * spacers and a full-width button below them. The button and the system back gesture both launch
 * the view state's backClicked action in one remembered coroutine scope, so either way leaves the
 * screen through the same path.
 */
package app.scaleskip

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/** Tells the user the scale setup was skipped; the button and system back leave the screen. */
@Composable
fun ScaleSkipScreen(viewState: ScaleSkipViewState) {
    // The scope is tied to this composition, so a launched back action is cancelled if the screen
    // leaves composition before it finishes.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one before the button share the same weight, so they split the free
        // height equally and keep the text block centered above the button.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.scale_skip_title),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.scale_skip_description),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.weight(1f))
        // The bottom padding keeps the button 32dp above the lower edge of the column.
        ButtonIcon(
            text = stringResource(R.string.scale_skip_button),
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            onClick = { scope.launch { viewState.backClicked.action() } },
        )
    }
    // Intercepts system back so it runs backClicked instead of popping the back stack directly.
    BackHandler {
        scope.launch { viewState.backClicked.action() }
    }
}
