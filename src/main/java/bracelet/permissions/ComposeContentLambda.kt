/*
 * Composable function object that picks the content by switchId. A switchId of 0 draws the
 * Bluetooth permission sheet, and any other value draws the stories screen, with the fragment cast
 * to match. The Bluetooth sheet builds its two buttons from localized strings and click objects.
 * The stories branch turns the fragment's effect dispatcher into state that it passes to the
 * screen.
 */
package bracelet.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog
import com.jalvivo.obvibex.stories.StoriesFragment
import com.jalvivo.workoutme.R
import app.factories3.UiEffectIdentity as UiEffectState
import kotlinx.coroutines.flow.asSharedFlow
import androidx.compose.ui.res.stringResource as localizedString
import app.stories.ui.UiEffectFlow as StoriesEffectFlow
import app.stories.ui.StoriesScreen
import app.stories.ui.WrappedUiEffectFlow as StoriesUiEffectFlow
import app.designsystem.bottomsheet.ModalTemplateAction as BottomSheetButton

internal class ComposeContentLambda(
    private val fragment: Fragment,
    private val switchId: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (switchId) {
            0 -> BluetoothContent(fragment as BluetoothBottomSheetDialog)
            else -> StoriesContent(fragment as StoriesFragment)
        }
    }
}

@Composable
private fun BluetoothContent(dialog: BluetoothBottomSheetDialog) {
    val icon = painterResource(R.drawable.ic_bluetooth)
    val title = localizedString(R.string.bracelet_bluetooth_access_title)
    val description = localizedString(R.string.bracelet_bluetooth_access_description)
    val turnOnText = localizedString(R.string.bracelet_turn_on)
    // Keying remember on the dialog keeps the same click object across recompositions and makes a
    // new one only when the dialog instance changes.
    val onTurnOnClick = remember(dialog) { TurnOnBluetoothClick(dialog) }
    val primaryButton = BottomSheetButton(turnOnText, true, onTurnOnClick)
    val notNowText = localizedString(R.string.bracelet_not_now)
    val viewModel = dialog.viewModel
    val onNotNowClick = remember(viewModel) { BluetoothNegativeClickReference(viewModel) }
    PermissionBottomSheet(
        title = title,
        description = description,
        icon = icon,
        primaryButton = primaryButton,
        secondaryButton = BottomSheetButton(notNowText, true, onNotNowClick),
    )
}

@Composable
private fun StoriesContent(fragment: StoriesFragment) {
    val uiEffectObserver = fragment.storiesDependency
    // The constant null key means the wrapped flow is built once when this content enters
    // composition, then kept across recompositions.
    val effects = remember(null) {
        StoriesUiEffectFlow(StoriesEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
    }
    // Until the first effect arrives, the screen receives the initial UiEffectState(null).
    val uiEffect by effects.collectAsState(initial = UiEffectState(null))
    StoriesScreen(fragment.viewModel, uiEffect)
}
