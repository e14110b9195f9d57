package healthconnect.banner

import androidx.compose.runtime.Composable

/**
 * The hide-banner sheet in the form the calorie tracker screen calls: whether it shows, its
 * dismissal, and the keep and hide answers, in HideHealthConnectBannerBottomSheetContent's order.
 */
@Composable
fun HideHealthConnectBannerBottomSheet(
    showHealthConnectToast: Boolean,
    closeHealthConnectToast: () -> Unit,
    onOpenGoogleHealthConnect: () -> Unit,
    openGHCSelect: () -> Unit,
) = HideHealthConnectBannerBottomSheetContent(
    showHealthConnectToast,
    closeHealthConnectToast,
    onOpenGoogleHealthConnect,
    openGHCSelect,
)
