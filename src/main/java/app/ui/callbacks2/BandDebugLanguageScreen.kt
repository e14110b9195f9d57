/*
 * Draws the band debug language screen from its view state: a back button, one selectable row per
 * available language, and a Save button pinned to the bottom. The current pick lives in the view
 * state's selectedLanguageState, so the rows only read and write that state. Back and Save launch
 * their actions in a screen coroutine scope, and Save passes the pick current at the moment of the
 * click.
 */
package app.ui.callbacks2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import band.debug.BandLanguageViewState
import buttons.PrimaryButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The band debug language screen (written from its view state alone): a back button, one row per
 * language the band can show, the picked one kept in selectedLanguageState, and Save, which sends
 * the picked language.
 */
@Composable
internal fun BandDebugLanguageScreen(viewState: BandLanguageViewState) {
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        // The back action runs in the screen's scope, not in the click handler itself.
        IconButton(onClick = { scope.launch { viewState.backButtonClicked.action() } }) {
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
        for (language in viewState.availableLanguages) {
            // The whole row is clickable and writes the same value as its radio button, so a tap
            // on the text picks the language too.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewState.selectedLanguageState.value = language }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A row shows as picked when its language equals the stored pick, which holds at
                // most one row at a time.
                RadioButton(
                    selected = viewState.selectedLanguageState.value == language,
                    onClick = { viewState.selectedLanguageState.value = language },
                )
                Text(text = language.locale.displayName)
            }
        }
        // The weighted spacer takes the column's free height, pushing Save to the bottom of the
        // full-size column.
        Spacer(modifier = Modifier.weight(1f))
        // The selected value is read inside the click, so Save sends the latest pick, not the one
        // present at composition.
        PrimaryButton(
            text = stringResource(R.string.band_debug_button_save),
            modifier = Modifier.padding(bottom = 24.dp),
            onClick = { scope.launch { viewState.saveButtonClicked.action(viewState.selectedLanguageState.value) } },
        )
    }
}
