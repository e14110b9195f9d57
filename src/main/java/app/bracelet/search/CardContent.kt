/*
 * Lays out the connecting state top to bottom in one centred column: a gap, the localized
 * connecting title, the chosen band's card, and a spinner with no progress value, so it keeps
 * turning until the state changes. Only the ConnectingState's selected device is read from the
 * state, and nothing is sent back to the caller.
 */
package app.bracelet.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.band.search.showBandDevice
import app.bracelet.connect.ConnectionState2
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * The search screen's state while the chosen band connects: its card (not clickable) under a
 * title, with a progress indicator.
 */
@Composable
fun CardContent(state: ConnectionState2.ConnectingState) {
	// The 20 dp horizontal padding keeps every child, card included, off the screen edges.
	Column(
		modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Spacer(modifier = Modifier.height(24.dp))
		Text(
			modifier = Modifier.testTag("textTitleMeBand"),
			text = stringResource(R.string.bracelets_search_result_connecting_title),
			style = LocaleTheme.typographyLocal.current.titleSmall,
			color = LocaleTheme.colorsLocal.current.textPrimary,
			textAlign = TextAlign.Center,
		)
		Spacer(modifier = Modifier.height(24.dp))
		// The empty lambda gives the card no tap action while the connection is under way.
		showBandDevice(state.selectableBleDevice, Modifier, false) {}
		Spacer(modifier = Modifier.height(32.dp))
		// An indeterminate indicator, tagged connectingProgress so UI tests can find it.
		CircularProgressIndicator(modifier = Modifier.testTag("connectingProgress"))
	}
}
