/*
 * Renders the countdown-timer lazy-list item: a row group with a fixed description footer around
 * CountdownRowContent. Its title depends on whether music settings are present in the loaded
 * state.
 */
package soundsettings

import actions.ActionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.string
import app.ui.components2.RowGroup
import com.jalvivo.workoutme.R

class CountdownTimerCategoryItem(
    private val state: SoundSettingsViewState.Loaded,
    private val navigation: ActionScope,
) {
    @Composable
    operator fun invoke(item:LazyItemScope) {
        val modifier = with(item) { Modifier.animateItem() }
            .padding(bottom = 32.dp)
        // Titled only when there is no music. For example, music == null gives the sounds category
        // title, and any non-null music gives an untitled group.
        val titleString: String? = if (state.music == null) string(R.string.sounds_settings_category_sounds) else null
        val footerText = string(R.string.sounds_settings_countdown_timer_description)
        // The navigation scope is passed into CountdownRowContent as its coroutineScope argument.
        RowGroup(
            modifier = modifier,
            title = titleString,
            footer = footerText,
        ) { CountdownRowContent(state = state, coroutineScope = navigation) }
    }
}
