/*
 * Lays out the device info debug panel inside DebugPanelTemplate, reading every value from one
 * DeviceInfoDebugPanelViewState. The screen adds three items in order: the main entries in a
 * titled group, then the user account with its properties, then each additional entry as its own
 * titled group whose data is shown through CopyTextRow.
 */
package app.debugpanel.device

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose4.DebugPanelTemplate
import app.ui.components2.RowGroup

@Composable
fun showDeviceInfoScreen(uiState: DeviceInfoDebugPanelViewState) = DebugPanelTemplate(
    viewState = uiState,
) {
    // Each item block holds one section, so the sections appear in this order.
    item {
        showMainInfo(
            main = uiState.main,
        )
    }

    item {
        showUserInfo(
            userAccount = uiState.userAccount,
            userProperties = uiState.userProperties
        )
    }

    item {
        showAdditionalInfo(
            additional = uiState.additional,
        )
    }
}

@Composable
fun showMainInfo(
    modifier: Modifier = Modifier,
    main: List<DeviceInfoDebugPanelViewState.DeviceInfoDebugEntry>,
) {
    RowGroup(
        modifier = modifier,
        title = "Main info",
    ) {
        DebugPropertyList(main)
    }
}

@Composable
fun showUserInfo(
    modifier: Modifier = Modifier,
    userAccount: String,
    userProperties: Map<String, String>,
) {
    val context = LocalContext.current
    RowGroup(
        modifier = modifier,
        title = "User info"
    ) {
        DebugAccountContent(
            accountName = userAccount,
            properties = userProperties,
            context = context
        )
    }
}

@Composable
fun showAdditionalInfo(
    additional: List<DeviceInfoDebugPanelViewState.DeviceInfoDebugEntry>,
) {
    // Destructuring goes by the entry's component order, title then data, so reordering the data
    // class fields would swap them here.
    additional.forEach { (title: String, data: String) ->
        showInfoItem(
            title = title,
            data = data
        )
        // The 24 dp spacer follows every entry, the last one included; an empty list renders
        // nothing.
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
    }
}

@Composable
fun showInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    data: String,
) {
    val context = LocalContext.current
    RowGroup(
        modifier = modifier,
        title = title
    ) {
        CopyTextRow(
            copyText = data,
            context = context
        )
    }
}
