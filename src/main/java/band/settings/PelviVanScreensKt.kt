/*
 * Renders the settings screen for a connected band, built from Compose sections inside one
 * scrollable column. The screen holds the device info with a copy action, a firmware entry, the
 * display timeout, a brightness slider, heart-rate tracking and a delete entry. PelviVanScreen
 * creates one coroutine scope and one PopupHostState and passes them down, so the copy feedback
 * and the brightness message both appear through the single PopupHost it places. Connection data
 * and actions come from the Connected state, and display values come from uiState. User edits go
 * out only through the callbacks the caller supplies.
 */
@file:JvmName("PelviVanScreensKt")

package band.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import band.settings.BandConnectionState as BraceletScreenState
import app.theme.ThemeAccessors as AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the about-device card: an uppercase header, then one rounded card holding the MAC address
 * row and the firmware row, separated by an inset divider.
 */
@Composable
fun AboutDeviceSection(
    currentState: BraceletScreenState.Connected,
    popupHostState: PopupHostState,
    scope: CoroutineScope,
    clipboardManager: ClipboardManager,
    onClick: () -> Unit
) {
    // stringResource is composable and cannot be called inside the click lambdas, so the title and
    // the popup text are resolved here during composition. They are then passed down as plain
    // strings.
    val macAddressTitle = stringResource(R.string.band_settings_mac_address_title_heart_rate_config)
    val copiedMessage = stringResource(R.string.band_settings_device_info_is_copied)
    SectionHeader(title = stringResource(R.string.band_settings_about_device_title_ft))
    Spacer(modifier = Modifier.height(8.dp))
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().background(
            color = AppTheme.colors.backgroundSecondary,
            shape = RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The address is laid out left-to-right so its characters keep their order under
        // right-to-left locales. A successful copy is reported to the connected state from a
        // coroutine launched in the shared scope.
        AboutDeviceItem(popupHostState, scope, clipboardManager, title = macAddressTitle, value = currentState.macAddress,
            textDirection = TextDirection.Ltr,
            copiedMessage = copiedMessage,
            onCopied = { copiedValue ->
                scope.launch { currentState.onDeviceInfoCopied(copiedValue) }
            }
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color = AppTheme.colors.divider
        )
        // The firmware row clips only its bottom corners, at 12dp, so its click ripple matches the
        // lower rounded edge of this card.
        FirmwareUpdateItem(currentState, scope)
    }
}

/**
 * Shows one title and value row with a copy button. The copy button writes the value to the
 * clipboard, passes the same value to onCopied, and then asks the popup host to show
 * copiedMessage. These steps run in that order within one click.
 */
@Composable
fun AboutDeviceItem(
    popupHostState: PopupHostState,
    scope: CoroutineScope,
    clipboardManager: ClipboardManager,
    title: String,
    value: String,
    textDirection: TextDirection,
    copiedMessage: String,
    onClick: () -> Unit = {},
    onCopied: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = AppTheme.typography.body
        )
        // The weighted spacer takes all free width, pushing the value and the copy button to the
        // end edge. A long value is cut to one line with an ellipsis rather than wrapping.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 8.dp).testTag("aboutDeviceItemDataTestTag"),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body.copy(textDirection = textDirection)
        )
        // The clipboard is set before onCopied runs, so the callback sees a value that is already
        // copied. The popup is requested last.
        IconButton(
            onClick = {
                clipboardManager.setText(AnnotatedString(value))
                onCopied(value)
                scope.launch {
                    // The popup is shown from a coroutine in the caller's scope because this click
                    // handler is not a coroutine itself.
                    popupHostState.showPopup(copiedMessage)
                }
            },
            modifier = Modifier.size(34.dp),
            // Copying is blocked while another popup is shown
            enabled = popupHostState.currentPopupData == null
        ) {
            Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = null)
        }
    }
}

/**
 * Entry composable for the screen. It notifies the state once, places the popup host, and draws a
 * scaffold with the top bar and a vertically scrolling body. The body is filled only when
 * viewState is Connected; any other state shows the top bar over an empty column.
 */
@Composable
fun PelviVanScreen(
    viewState: BraceletScreenState,
    uiState: State<BraceletScreenViewState>,
    onFirmwareUpdate: () -> Unit,
    onDelete: () -> Unit,
    onBrightnessChanged: (Int) -> Unit,
    onBrightnessSettingsChanged: () -> Unit,
    onDisplayTimeoutSettingsChanged: () -> Unit,
    onHeartRateTrackingChanged: (Boolean) -> Unit,
    onBack: () -> Unit,
    onTrainingInfo: () -> Unit
) {
    // A Unit key makes this effect run once when the screen enters composition. Recompositions, or
    // a new viewState instance, do not call onScreenShown again.
    LaunchedEffect(Unit) {
        viewState.onScreenShown()
    }
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val popupHostState = rememberPopupHostState()
    // The host sits outside the Scaffold and shares its state with the sections below, so popups
    // requested from the copy button or the slider are drawn through it.
    PopupHost(popupHostState)
    Scaffold(
        topBar = {
            PelviVanTopBar(viewState, onBack)
        },
        containerColor = AppTheme.colors.backgroundPrimary
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .fillMaxWidth().verticalScroll(rememberScrollState())
        ) {
            // The smart cast to Connected lets the about section read the MAC address, firmware
            // fields and connection callbacks.
            if (viewState is BraceletScreenState.Connected) {
                // The section receives the shared popup state and scope, so the copy feedback uses
                // the same host placed above.
                AboutDeviceSection(viewState, popupHostState, scope, clipboardManager,
                    onClick = {
                        onFirmwareUpdate()
                    }
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Reading uiState.value during composition subscribes this body to the State, so
                // new timeout, brightness or heart-rate values cause recomposition here.
                DisplayTimeoutSetting(
                    uiState.value.displayTimeout,
                    onDisplayTimeoutSettingsChanged
                )
                // The popup state and scope go to the slider so that a tap on it can raise its
                // message through the shared host.
                BrightnessSetting(
                    uiState.value.brightness,
                    popupHostState,
                    scope,
                    onBrightnessChanged,
                    onBrightnessSettingsChanged
                )
                Spacer(modifier = Modifier.height(32.dp))
                HeartRateTrackingSetting(uiState.value.isHeartRateEnabled, onHeartRateTrackingChanged)
                Spacer(modifier = Modifier.height(32.dp))
                ConnectionSetting(onDelete)
            }
        }
    }
    // BackHandler is enabled by default, so the system back gesture calls the same onBack as the
    // top bar while this screen is composed.
    BackHandler(onBack = onBack)
}

/**
 * Shows a 0 to 100 brightness slider with an icon for the current level. Dragging moves only the
 * local thumb position. When the drag ends, the position is truncated to an Int, the icon bucket
 * is recomputed and onBrightnessChanged receives the value. A tap on the slider calls
 * onBrightnessSettingsChanged and shows errorMessage as a popup.
 */
@Composable
fun BrightnessSetting(
    brightness: Int,
    popupHostState: PopupHostState,
    scope: CoroutineScope,
    onBrightnessChanged: (Int) -> Unit,
    onBrightnessSettingsChanged: () -> Unit
) {
    val errorMessage = stringResource(R.string.band_settings_brightness_error_message_ft)
    var sliderPosition by remember {
        mutableStateOf(brightness.toFloat())
    }
    // Keyed on brightness, so a new value from the caller resets the icon. The bands are 0 to 33
    // small, 34 to 66 medium and anything else large. For example, 33 gives small, 50 medium, and
    // 67 or 100 large.
    var icon by remember(brightness) {
        mutableStateOf(
            when (brightness) {
                in 0 until 34 -> R.drawable.ic_bright_s
                in 34 until 67 -> R.drawable.ic_bright_m
                else -> R.drawable.ic_bright_l
            }
        )
    }
    SectionHeader(title = stringResource(R.string.band_settings_brightness_title))
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).wrapContentHeight().background(
            color = AppTheme.colors.backgroundSecondary,
            shape = RoundedCornerShape(12.dp)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(14.dp))
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = AppTheme.colors.iconPrimary
        )
        Spacer(modifier = Modifier.width(18.dp))
        // onValueChange only updates sliderPosition, so no callback fires during a drag. At the
        // end, onValueChangeFinished runs toInt, so 66.8 becomes 66, selects the medium icon and
        // is reported as 66.
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
            },
            modifier = Modifier.padding(end = 28.dp).testTag("BrightnessSliderTestTag")
                .pointerInput(Unit) {
                    // The tap handler is installed once, keyed on Unit. A tap calls
                    // onBrightnessSettingsChanged first and then launches the popup in the shared
                    // scope.
                    detectTapGestures {
                        onBrightnessSettingsChanged()
                        scope.launch {
                            popupHostState.showPopup(errorMessage)
                        }
                    }
                },
            valueRange = 0f..100f,
            onValueChangeFinished = {
                val value = sliderPosition.toInt()
                icon = when (value) {
                    in 0 until 34 -> R.drawable.ic_bright_s
                    in 34 until 67 -> R.drawable.ic_bright_m
                    else -> R.drawable.ic_bright_l
                }
                onBrightnessChanged(value)
            },
            colors = SliderDefaults.colors(
                thumbColor = AppTheme.colors.primary,
                activeTrackColor = AppTheme.colors.primary,
                inactiveTrackColor = AppTheme.colors.divider
            )
        )
    }
}

/**
 * Shows the connection header and one full-width card. Clicking anywhere on the card calls
 * onDelete directly, and no confirmation step is shown here.
 */
@Composable
fun ConnectionSetting(
    onDelete: () -> Unit
) {
    SectionHeader(title = stringResource(R.string.band_settings_connection_title))
    Spacer(modifier = Modifier.height(8.dp))
    // clip comes before clickable in the modifier chain, so the click ripple is bounded by the
    // 12dp rounded shape.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.backgroundSecondary)
            .clickable(onClick = onDelete)
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .wrapContentHeight()
    ) {
        Text(
            text = stringResource(R.string.band_settings_delete_ft_title_case),
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textError
        )
    }
}

/**
 * Shows the display timeout header, a tappable row with the current value in seconds, and a
 * footnote of at most three lines. The trailing 32dp spacer separates this section from the
 * brightness section, which the screen places right after it.
 */
@Composable
fun DisplayTimeoutSetting(
    timeout: Int,
    onDisplayTimeoutSettingsChanged: () -> Unit
) {
    SectionHeader(title = stringResource(R.string.band_settings_display_timeout_title))
    // The timeout passes through localizedNumber before it is inserted into the seconds format
    // string. A click only hands control to onDisplayTimeoutSettingsChanged and does not change
    // any local state.
    PelviVanItem(
        modifier = Modifier.padding(vertical = 8.dp).testTag("timeoutDataTestTag"),
        title = stringResource(R.string.band_settings_timeout),
        value = stringResource(R.string.band_settings_timeout_seconds, localizedNumber(timeout)),
        onClick = onDisplayTimeoutSettingsChanged
    )
    Text(
        text = stringResource(R.string.band_settings_timeout_description),
        color = AppTheme.colors.textTertiary,
        textAlign = TextAlign.Start,
        maxLines = 3,
        style = AppTheme.typography.footnote
    )
    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * Shows a heart-rate tracking row with a switch, backed by a local isChecked flag. Both a click on
 * the row and a toggle of the switch update the flag and report the new value through
 * onHeartRateTrackingChanged.
 */
@Composable
fun HeartRateTrackingSetting(
    isHeartRateEnabled: Boolean,
    onHeartRateTrackingChanged: (Boolean) -> Unit
) {
    var isChecked by remember { mutableStateOf(isHeartRateEnabled) }
    SectionHeader(title = stringResource(R.string.bracelets_my_band_heart_rate_card_title))
    Spacer(modifier = Modifier.height(8.dp))
    // The row click flips the flag and then reads it back, so the callback gets the new value. For
    // example, false becomes true and true is reported.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.backgroundSecondary)
            .clickable(
                onClick = {
                    isChecked = !isChecked
                    onHeartRateTrackingChanged(isChecked)
                }
            )
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.bracelets_my_band_settings_heart_rate_tracking),
            modifier = Modifier.wrapContentWidth(),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary
        )
        Spacer(modifier = Modifier.weight(1f))
        // The switch passes its requested state, which is stored and forwarded unchanged.
        MoleculeSwitch(
            checked = isChecked,
            onCheckedChanged = {
                isChecked = it
                onHeartRateTrackingChanged(it)
            }
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Draws a section title in uppercase using the current Compose locale, so letters with
 * locale-specific casing are converted by that locale's rules.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        text = title.toUpperCase(Locale.current),
        modifier = modifier,
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Start,
        style = AppTheme.typography.caption
    )
}

/**
 * Shows the firmware row. A click launches onFirmwareUpdateClicked in the given scope. The text
 * column takes the free width via weight, so the trailing icons keep their size while the text
 * fills the rest.
 */
@Composable
fun FirmwareUpdateItem(
    currentState: BraceletScreenState.Connected,
    scope: CoroutineScope
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .clickable(
                onClick = {
                    scope.launch { currentState.onFirmwareUpdateClicked() }
                }
            )
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.band_settings_firmware_title_heart_rate_config),
                modifier = Modifier.testTag("firmwareUpdateTitleTestTag"),
                style = AppTheme.typography.body,
                color = AppTheme.colors.textPrimary
            )

            // A partial update replaces the version line with its own title. Otherwise the version
            // string is formatted with firmwareVersion. When both isPartialUpdate and
            // isForceUpdate are true, the partial text wins.
            val description = if (currentState.isPartialUpdate) {
                stringResource(id = R.string.firmware_update_partial_update_title)
            } else {
                stringResource(R.string.my_band_update_available_version, currentState.firmwareVersion)
            }

            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp).testTag("firmwareUpdateVersionTestTag"),
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.textTertiary
            )
        }

        // The warning icon appears for either flag. A forced update that is not partial therefore
        // shows the version text plus the warning, a partial update shows its title plus the
        // warning, and neither flag shows only the chevron.
        if (currentState.isPartialUpdate || currentState.isForceUpdate) {
            Icon(
                painter = painterResource(R.drawable.ic_warning_fill),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).testTag("firmwareUpdateIconTestTag"),
                tint = AppTheme.colors.iconWarning
            )
        }

        // The chevron is drawn in every state and sits at the end edge.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.testTag("firmwareUpdateArrowTestTag"),
            tint = AppTheme.colors.iconPrimary
        )
    }
}
