/*
 * Builds a legend inside a FlowRow, with one entry for each cycle phase item of the screen state.
 * Each entry is a Row holding a 6 dp circular dot in the phase colour, followed by the phase title
 * in caption style.
 */
package app.prilafen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState.Content
import dalnolor.palette.CyclePhaseColors

/**
 * Casts the state to Content without checking, so any other DalnoLorViewState throws
 * ClassCastException. Call it only while content is shown.
 */
@Composable
internal fun FlowRowScope.CyclePhaseFlowRowContent(state: DalnoLorViewState) {
	(state as Content).circle.cyclePhaseItems.forEach {
		// Centres the small dot vertically against the text line.
		Row(verticalAlignment = Alignment.CenterVertically) {
			Box(modifier = Modifier
				.size(6.dp)
				.clip(CircleShape)
				.background(CyclePhaseColors.getPhaseColor(it.phase)))
			// The 16 dp end padding keeps one legend entry apart from the next on the same line.
			// The 4 dp start padding separates the text from its dot.
			Text(
				text = stringResource(id = it.title),
				style = LocaleTheme.typography.captionDefault,
				color = LocaleTheme.colors.textColor,
				modifier = Modifier.padding(
					start = 4.dp,
					end = 16.dp
				)
			)
		}
	}
}
