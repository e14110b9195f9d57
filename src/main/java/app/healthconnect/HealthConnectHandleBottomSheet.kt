package app.healthconnect

import androidx.compose.runtime.Composable
import healthconnect.banner.HealthConnectBannerProps
import healthconnect.banner.HideHealthConnectBannerBottomSheet

/**
 * The sheet that asks whether to keep or hide the Health Connect banner, in the form the steps
 * dashboard calls it: the built HideHealthConnectBannerBottomSheet.
 */
@Composable
fun HealthConnectHandleBottomSheet(
    state: Boolean,
    onDismissState: () -> Unit,
    healthConnectBannerProps: HealthConnectBannerProps,
) = HideHealthConnectBannerBottomSheet(state, onDismissState, healthConnectBannerProps)
