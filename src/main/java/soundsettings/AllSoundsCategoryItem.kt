/*
 * Renders one lazy-list item: a titled row group that holds the music-and-sounds row, built from
 * the loaded state and action scope given at construction.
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

class AllSoundsCategoryItem(
    private val state: SoundSettingsViewState.Loaded,
    private val navigation: ActionScope,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // animateItem exists only on LazyItemScope, hence the with(item) block; 32 dp bottom
        // padding spaces this group from the next item.
        RowGroup(
            modifier = with(item) { Modifier.animateItem() }
                .padding(bottom = 32.dp),
            title = string(R.string.sounds_settings_category_all),
        ) { MusicAndSoundsRow(state, navigation)() }
    }
}
