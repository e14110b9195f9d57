/*
 * Shows the scanning state: animated circles behind the bracelet illustration, a title with a
 * trailing indicator, and a description. One infinite transition is remembered inside the column
 * and passed to both the circle drawing and the indicator, so a single transition drives both
 * animations. The content takes no parameters and emits no events.
 */
package app.bracelet.search

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.band.search.drawSearchCircle
import app.band.search.drawSearchBand
import app.band.search.showSearchContent
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * Shows an active scanning state with animated feedback while searching for nearby Bluetooth devices.
 */
@Composable
fun SearchingContent() {
	// No child has a weight, so the content stacks from the top and any spare height stays empty
	// below the description.
	Column(
		modifier = Modifier.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Shared by the animated circles and the searching indicator next to the title
		val transition = rememberInfiniteTransition()
		Spacer(modifier = Modifier.height(24.dp))

		// A Box stacks its children at the center and draws later children on top, so the circles
		// appear behind the band illustration.
		Box(contentAlignment = Alignment.Center) {
			drawSearchCircle(
				Modifier.testTag("animatedCircles"),
				transition,
			)

			drawSearchBand(
				modifier = Modifier
					.fillMaxWidth()
					.testTag("imageMeBand"),
			)
		}
		Spacer(modifier = Modifier.height(32.dp))

		// Bottom alignment keeps the indicator level with the lower edge of the title when the two
		// differ in height.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 20.dp),
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.Bottom,
		) {
			Text(
				text = stringResource(R.string.bracelets_search_result_searching_title),
				style = LocaleTheme.typographyLocal.current.titleSmall,
				color = LocaleTheme.colorsLocal.current.textPrimary,
				textAlign = TextAlign.Center,
				modifier = Modifier.testTag("textTitleMeBand"),
			)
			showSearchContent(transition)
		}

		// An 8 dp top padding stands in for a spacer between the title row and this description.
		Text(
			modifier = Modifier
				.padding(horizontal = 20.dp)
				.padding(top = 8.dp)
				.testTag("textDescriptionMeBand"),
			text = stringResource(R.string.bracelets_search_result_searching_description_ft),
			style = LocaleTheme.typographyLocal.current.subheadlineMedium,
			color = LocaleTheme.colorsLocal.current.textSecondary,
			textAlign = TextAlign.Center,
		)
	}
}
