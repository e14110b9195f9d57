/*
 * Draws the not-found state as one centred column whose weighted gap pushes the retry button to
 * the bottom and leaves the image and title at the top. The only output is onClick, which receives
 * ScreenNameSource.BAND_NOT_FOUND so the caller can tell which screen started the new search. The
 * function keeps no state of its own; each recomposition draws the same layout.
 */
package app.bracelet.search

import androidx.compose.foundation.layout.Column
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
import app.band.search.drawSearchBand
import app.theme.LocaleTheme
import buttons.PrimaryButton
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.workoutme.R

/**
 * The search screen's state when the scan stopped without finding a band: the band image, a title
 * and the button that searches again, reporting the band-not-found screen as its source.
 */
@Composable
fun StatusIcon(onClick: (ScreenNameSource) -> Unit) {
	Column(
		modifier = Modifier.fillMaxSize(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Spacer(modifier = Modifier.height(24.dp))
		// The image spans the full width with no side padding, unlike the title and button, which
		// each carry 20 dp.
		drawSearchBand(modifier = Modifier.fillMaxWidth().testTag("imageMeBand"))
		Spacer(modifier = Modifier.height(32.dp))
		Text(
			modifier = Modifier.padding(horizontal = 20.dp).testTag("textTitleMeBand"),
			text = stringResource(R.string.bracelets_search_result_not_found_title),
			style = LocaleTheme.typographyLocal.current.titleSmall,
			color = LocaleTheme.colorsLocal.current.textPrimary,
			textAlign = TextAlign.Center,
		)
		// weight(1f) takes all the height left over in the column, so the button stays 32 dp above
		// the bottom whatever the title's length.
		Spacer(modifier = Modifier.weight(1f))
		PrimaryButton(
			text = stringResource(R.string.bracelets_search_result_not_found_button),
			modifier = Modifier.padding(horizontal = 20.dp).testTag("mainBandButton"),
			onClick = { onClick(ScreenNameSource.BAND_NOT_FOUND) },
		)
		Spacer(modifier = Modifier.height(32.dp))
	}
}
