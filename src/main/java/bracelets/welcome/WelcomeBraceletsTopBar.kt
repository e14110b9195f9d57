package bracelets.welcome

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/**
 * The welcome bracelets screen's top bar: back at the start, help at the end. Written from its
 * caller alone (WelcomeBraceletsContent), which hands it the screen state and the two actions.
 */
@Composable
internal fun WelcomeBraceletsTopBar(
    state: State<WelcomeBraceletsViewState>,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick, modifier = Modifier.testTag("backButtonMeBand")) {
            Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
        }
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onHelpClick, modifier = Modifier.testTag("helpButtonMeBand")) {
            Icon(painterResource(R.drawable.ic_help), null)
        }
    }
}
