/*
 * Renders a device-info section: an uppercase section title, an 8dp gap, then a rounded surface
 * card holding a copyable MAC address row. The row appears only when the loaded state carries a
 * MAC address. DeviceInfoRow shows a single-line title, a value that truncates with an ellipsis,
 * and a copy button. Tapping the button copies the value to the clipboard and calls onCopied right
 * away. It then launches a coroutine to show a confirmation popup. Here onCopied launches the
 * state's macAddressScaleClicked action in the same coroutine scope.
 */
package weightchart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events3.BelreNiaInfoViewState
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun MacAddressInfo(
    currentState: BelreNiaInfoViewState.Loaded,
    modifier: Modifier,
    popupHostState: PopupHostState,
    coroutineScope: CoroutineScope,
    clipboardManager: ClipboardManager,
) {
    // Both strings are resolved here during composition because stringResource is composable and
    // cannot be called inside the onClick lambda where the copied message is used.
    val macAddressTitle = stringResource(id = R.string.band_settings_mac_address_title_heart_rate_config)
    val copiedMessage = stringResource(id = R.string.band_settings_device_info_is_copied)

    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.smart_scale_settings_about_device_title).uppercase(),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.sectionTitle,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(LocalColors.current.surface, RoundedCornerShape(12.dp))
        ) {
            // When macAddress is null the card is still emitted, but it has no children, so with
            // wrapContentHeight it measures to zero height.
            currentState.macAddress?.let { macAddress ->
                DeviceInfoRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .testTag("scaleMacAddress"),
                    popupHostState = popupHostState,
                    coroutineScope = coroutineScope,
                    clipboardManager = clipboardManager,
                    title = macAddressTitle,
                    value = macAddress,
                    copiedMessage = copiedMessage,
                    onCopied = { copiedValue: String ->
                        coroutineScope.launch { currentState.macAddressScaleClicked.action(copiedValue) }
                    },
                )
            }
        }
    }
}

/**
 * Stateless row: every effect goes through the passed clipboard, popup host and scope, and the
 * caller learns of a copy only through onCopied.
 */
@Composable
fun DeviceInfoRow(
    modifier: Modifier,
    popupHostState: PopupHostState,
    coroutineScope: CoroutineScope,
    clipboardManager: ClipboardManager,
    title: String,
    value: String,
    copiedMessage: String,
    onCopied: (String) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = LocalTypography.current.body,
        )

        // weight(1f) gives the value whatever width is left after the title, spacer and 34dp
        // button. A long value is therefore cut to one ellipsized line instead of pushing the
        // button out of the row.
        Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.body,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The clipboard is written and onCopied runs synchronously inside the click. Only
        // popupHostState.show is launched, because it suspends. So the copy still happens even if
        // the popup coroutine is cancelled.
        IconButton(
            onClick = {
                clipboardManager.setText(AnnotatedString(value))
                onCopied(value)
                coroutineScope.launch { popupHostState.show(copiedMessage) }
            },
            modifier = Modifier.size(34.dp),
            // The copy button is disabled while a popup is being shown.
            enabled = popupHostState.currentPopup == null,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null,
            )
        }
    }
}
