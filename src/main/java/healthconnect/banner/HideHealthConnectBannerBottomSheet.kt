/*
 * Shows a bottom sheet that asks whether to hide the banner, and wires its buttons to the banner
 * props. The public function turns the props into keep and hide callbacks, which launch the props'
 * actions on a scope tied to this composition. The internal function draws a fully expanded
 * BottomSheet with rounded top corners, shown while bannerVisible is true. It passes the callbacks
 * and its own second scope to the sheet body.
 */
package healthconnect.banner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.BottomSheet

@Composable
fun HideHealthConnectBannerBottomSheet(
    bannerVisible: Boolean,
    onDismissRequest: () -> Unit,
    props: HealthConnectBannerProps,
) {
    val scope = rememberCoroutineScope()
    // New invokers are made on every recomposition, so they always wrap the current props.
    val keepInvoker = HideBannerKeepInvoker(props)
    val hideInvoker = HideBannerHideInvoker(props)

    HideHealthConnectBannerBottomSheetContent(
        bannerVisible = bannerVisible,
        onDismissRequest = onDismissRequest,
        onKeep = {
            keepInvoker.invoke(scope)
        },
        onHide = {
            hideInvoker.invoke(scope)
        },
    )
}

@Composable
internal fun HideHealthConnectBannerBottomSheetContent(
    bannerVisible: Boolean,
    onDismissRequest: () -> Unit,
    onKeep: () -> Unit,
    onHide: () -> Unit,
) {
    // This scope is a separate one, used only by the sheet's secondary button.
    val scope = rememberCoroutineScope()

    BottomSheet(
        visible = bannerVisible,
        onDismissRequest = onDismissRequest,
        skipPartiallyExpanded = true,
        shape =
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
            ),
        content = {
            HideBannerSheetContent(
                onKeep = onKeep,
                onDismissRequest = onDismissRequest,
                scope = scope,
                onHide = onHide,
            )
        },
    )
}
