/*
 * Lays out the body of the daily steps goal screen. The padding passed to invoke is applied first,
 * then fixed margins of 20 dp on the sides, 16 dp on top and 32 dp at the bottom, and the rest of
 * the space is filled. All content is delegated to DailyStepsGoalLayout with every constructor
 * value.
 */
package dailysteps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import app.locale.formatting.LocaleInfo
import app.ui.picker.PickerColumnState

public class ScreenContent(
	public val state: DailyStepsGoalViewState,
	public val content: PickerColumnState,
	public val strings: LocaleInfo,
	public val coroutineScope: CoroutineScope,
	public val scrollState: State<Float>,
) {
	@Composable
	public operator fun invoke(innerPadding: PaddingValues) {
		ConstraintLayout(
				modifier = Modifier
						.padding(innerPadding)
						.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp)
						.fillMaxSize(),
		) {
			DailyStepsGoalLayout(state, content, strings, coroutineScope, scrollState)
		}
	}
}
