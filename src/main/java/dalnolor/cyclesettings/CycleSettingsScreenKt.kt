@file:JvmName("CycleSettingsScreenKt")

package dalnolor.cyclesettings

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.factories3.UiEffectIdentity

/**
 * The cycle settings screen (written from its callers, CycleSettingsContent and RateUsModalContent's restart
 * lambda): a scaffold whose body is the package's CycleSettingsScreen content (the settings column for a loaded
 * profile), with the coroutine scope its callbacks launch in and the dialog's visibility.
 */
@Composable
internal fun CycleSettingsScreen(modifier: Modifier?, viewState: CycleSettingsViewState, uiEffect: UiEffectIdentity<*>) {
    val scope = rememberCoroutineScope()
    val dialogVisible = remember { mutableStateOf(false) }
    Scaffold(modifier ?: Modifier) { padding ->
        CycleSettingsScreen(padding, viewState, scope, dialogVisible).invoke(currentComposer, 0)
    }
}
