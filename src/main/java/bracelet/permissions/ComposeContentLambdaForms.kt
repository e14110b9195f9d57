package bracelet.permissions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

/*
 * ComposeContentLambda's Bluetooth half under the built names (one thing under two names): its "turn on"
 * tap is BluetoothPermissionAction, and its sheet is the design system's modal template with a subtitle, as the built
 * BluetoothSheetContent draws it.
 */

/** The Bluetooth sheet's "turn on" tap (BluetoothPermissionAction): asks for the Bluetooth permissions or to enable Bluetooth. */
internal fun TurnOnBluetoothClick(dialog: BluetoothBottomSheetDialog): () -> Unit {
    val action = BluetoothPermissionAction(dialog)
    return { action.invoke() }
}

/** A permission sheet: title, description, icon and its two buttons. */
@Composable
internal fun PermissionBottomSheet(
    title: String,
    description: String,
    icon: Painter,
    primaryButton: ModalTemplateAction,
    secondaryButton: ModalTemplateAction,
) = ModalTemplateWithSubtitle(
    title = title,
    subtitle = description,
    icon = icon,
    primaryAction = primaryButton,
    secondaryAction = secondaryButton,
)
