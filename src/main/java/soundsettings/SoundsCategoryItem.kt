/*
 * Renders a sounds lazy-list item using the same title and footer strings as the guidance group,
 * with SoundVoiceRowContent as its body.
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

class SoundsCategoryItem(
    private val state: SoundSettingsViewState.Loaded,
    private val navigation: ActionScope,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Bottom padding is 8 dp here rather than the 32 dp used by the other category groups.
        RowGroup(
            modifier = with(item) { Modifier.animateItem() }
                .padding(bottom = 8.dp),
            title = string(R.string.sounds_settings_category_sounds),
            footer = string(R.string.sounds_settings_description_guidance),
        ) { SoundVoiceRowContent(state = state, coroutineScope = navigation) }
    }
}
