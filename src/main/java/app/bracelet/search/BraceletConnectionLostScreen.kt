/*
 * Builds the screen shown when the bracelet connection is lost. It shows an illustration, a
 * centered title and description, and two stacked buttons pushed to the bottom. The buttons report
 * taps only through the two callbacks, and the screen keeps no state of its own.
 */
package app.bracelet.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.band.search.drawSearchBand
import buttons.PrimaryButton
import buttons.SecondaryButton
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * Both callbacks take a Unit argument, so each button's click lambda wraps its callback and passes
 * Unit explicitly.
 */
@Composable
fun ConnectionLostContent(
	onTryAgain: (Unit) -> Unit,
	onContactSupport: (Unit) -> Unit,
) {
	Column(
		modifier = Modifier
			.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Spacer(modifier = Modifier.height(24.dp))
		drawSearchBand(
			modifier = Modifier
				.fillMaxWidth()
				.testTag("imageMeBand"),
		)
		Spacer(modifier = Modifier.height(32.dp))
		Text(
			modifier = Modifier.padding(horizontal = 20.dp),
			text = stringResource(R.string.bracelet_connection_lost_title),
			style = LocaleTheme.typographyLocal.current.titleSmall,
			color = LocaleTheme.colorsLocal.current.textPrimary,
			textAlign = TextAlign.Center,
		)
		Spacer(modifier = Modifier.height(8.dp))

		Text(
			modifier = Modifier
				.padding(horizontal = 20.dp)
				.testTag("textDescriptionMeBand"),
			text = stringResource(R.string.bracelet_connection_lost_description_ft),
			style = LocaleTheme.typographyLocal.current.subheadlineMedium,
			color = LocaleTheme.colorsLocal.current.textSecondary,
			textAlign = TextAlign.Center,
		)

		// This weighted spacer takes all leftover height in the full-size column, which pushes the
		// button group and the final 32 dp gap to the bottom edge. Without it, the buttons would
		// sit directly under the description.
		Spacer(modifier = Modifier.weight(1f))

		// Padding on the inner column applies to both buttons at once, so they keep the same 20 dp
		// side insets as the texts above.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.wrapContentHeight()
				.padding(horizontal = 20.dp),
		) {
			PrimaryButton(
				text = stringResource(R.string.bracelets_search_result_not_found_button),
				onClick = { onTryAgain(Unit) },
			)
			Spacer(modifier = Modifier.height(12.dp))
			SecondaryButton(
				text = stringResource(R.string.bracelet_connection_error_contact_support),
				onClick = { onContactSupport(Unit) },
			)
		}
		Spacer(modifier = Modifier.height(32.dp))
	}
}
