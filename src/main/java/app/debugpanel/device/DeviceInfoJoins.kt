package app.debugpanel.device

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import actions.ActionFlow
import androidx.compose.runtime.Composable
import debugpanel.DebugPanelAction

/*
 * The forms the device info panel's files call and the built classes lack (written from their callers).
 */

/**
 * The mapper under the name the panel's invoke classes take it (DeviceInfoStateMapperFirstInvoke: opened, OneSignal
 * id, load; DeviceInfoStateMapperSecondInvoke: close), which dispatch through its [DebugInfoMapper.store].
 */
typealias DeviceInfoDebugPanelViewStateMapper = DebugInfoMapper

/** An entry of the panel's lists, with [value] as its data. */
internal fun DeviceInfoDebugEntry(title: String, value: String) =
    DeviceInfoDebugPanelViewState.DeviceInfoDebugEntry(title = title, data = value)

/**
 * The view state in the form the mapper builds it: its screen viewed and back clicked as onScreenViewed/onBackClicked.
 * [form] only sets this signature apart from the constructor's (same types, other names), which Kotlin would not allow.
 */
internal fun DeviceInfoDebugPanelViewState(
    title: String,
    onScreenViewed: ActionFlow<suspend () -> Unit>,
    onBackClicked: ActionFlow<suspend () -> Unit>,
    main: List<DeviceInfoDebugPanelViewState.DeviceInfoDebugEntry>,
    userAccount: String,
    userProperties: Map<String, String>,
    additional: List<DeviceInfoDebugPanelViewState.DeviceInfoDebugEntry>,
    @Suppress("UNUSED_PARAMETER") form: Unit = Unit,
) = DeviceInfoDebugPanelViewState(
    title = title,
    screenViewed = onScreenViewed,
    backClicked = onBackClicked,
    main = main,
    userAccount = userAccount,
    userProperties = userProperties,
    additional = additional,
)

/** The panel's rows: [label] is the row's text, [value] shown beside it, [onClick] its click. */
@Composable
internal fun TableRowLabeled(label: String, value: String? = null, onClick: (() -> Unit)? = null) =
    app.ui.components2.TableRowLabeled(title = label, label = value, onSelected = onClick)

/** Puts [text] on the clipboard as plain text. */
internal fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Debug info", text))
}

/** Puts the user account and its properties on the clipboard, one "key: value" line each. */
internal fun copyToClipboard(context: Context, accountName: String, properties: Map<String, String>) =
    copyToClipboard(
        context,
        (listOf("User account: $accountName") + properties.map { (key, value) -> "$key: $value" }).joinToString("\n"),
    )
