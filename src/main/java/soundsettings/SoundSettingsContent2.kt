/*
 * Lays out the loaded sound settings as a full-size LazyColumn whose items come from
 * soundSettingsItems.
 */
package soundsettings

import actions.ActionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.padding.combine as union

@Composable
fun SoundSettingsContent2(
    contentPadding: PaddingValues,
    state: SoundSettingsViewState.Loaded,
    navigation: ActionScope,
) {
    val modifier = Modifier.fillMaxSize()
    val verticalPadding = 24.dp
    val paddingValues = PaddingValues(
        horizontal = 20.dp,
        vertical = verticalPadding,
    )
    // combine, imported as union, merges the caller's contentPadding with the list's own 20 dp
    // horizontal and 24 dp vertical padding.
    val combinedPadding = (contentPadding union paddingValues)
    LazyColumn(
        modifier,
        contentPadding = combinedPadding,
    ) {
        // The item order and content are decided entirely by soundSettingsItems.
        soundSettingsItems(state, navigation)
    }
}
