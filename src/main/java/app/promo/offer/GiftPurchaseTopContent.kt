package app.promo.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gift offer's top: a close icon at the end that closes the offer for the screen's source
 * (GiftAppLaunchSuspend, the offer's closeClicked), as system back does. Written from its caller,
 * GiftAppLaunchContentNew, and that helper.
 */
@Composable
internal fun GiftPurchaseTopContent(
    source: PurchaseSource,
    scope: CoroutineScope,
    viewState: GiftPurchaseViewState.GiftPurchaseLoaded,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(24.dp)
                .testTag("closeButtonTestTag")
                .clickable { scope.launch { GiftAppLaunchSuspend(viewState, source) } },
        )
    }
}
