/*
 * Draws the scale connection screen from a RenviBexViewState and turns taps, back presses and
 * lifecycle events into view state actions, launched in a scope tied to the composition. The
 * status drives two 500 ms fades: Connecting shows the info and retry buttons, and Connected shows
 * the check mark. ScaleConnectionImage moves and grows the scale picture on the same timing, and
 * the info button opens a help sheet whose retry also closes it.
 */
package app.renvibex

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dimens.adaptiveDp
import lifecycle.OnLifecycleEvent
import app.theme.colorsLocal as LocalAppColors
import app.uieffects.UiEffects
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.animation.core.FastOutSlowInEasing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaleConnectionScreen(
    viewState: RenviBexViewState,
    uiEffects: UiEffects?
) {
    val status = viewState.scaleConnectionStatus
    // Keyed on status, so screenViewed fires on first composition and again whenever the status
    // changes to a different value.
    LaunchedEffect(status) {
        viewState.screenViewed.action()
    }
    // Coroutines launched here are cancelled when the screen leaves composition, which also ends
    // any action still running from the lifecycle observer or the buttons.
    val scope = rememberCoroutineScope()
    val alphaAnimationSpec = remember { tween<Float>(durationMillis = 500, easing = FastOutSlowInEasing) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on uiEffects, so a new lifecycleOwner or viewState does not restart collection,
    // and a null uiEffects collects nothing.
    LaunchedEffect(uiEffects) {
        uiEffects?.collect(lifecycleOwner, viewState)
    }
    // Rebuilt only when scope or viewState changes, so OnLifecycleEvent receives the same observer
    // object across recompositions.
    val lifecycleObserver = remember(scope, viewState) {
        RenviBexLifecycleObserver(scope, viewState)
    }
    OnLifecycleEvent(onEvent = lifecycleObserver)
    // Example: moving from Connecting to Connected animates this value from 1 to 0 while
    // connectedAlpha goes from 0 to 1, both over 500 ms.
    val connectingAlpha by animateFloatAsState(
        targetValue = if (status is ScaleConnectionStatus.Connecting) 1f else 0f,
        animationSpec = alphaAnimationSpec
    )
    val connectedAlpha by animateFloatAsState(
        targetValue = if (status is ScaleConnectionStatus.Connected) 1f else 0f,
        animationSpec = alphaAnimationSpec
    )
    // Consumes the system back press while the screen is shown, so leaving the screen depends on
    // what backClicked does.
    BackHandler {
        scope.launch { viewState.backClicked.action() }
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSheet by remember { mutableStateOf(false) }
    // Animates the sheet state to follow showSheet; the sheet itself is composed only while
    // showSheet is true.
    LaunchedEffect(showSheet) {
        if (showSheet) sheetState.show() else sheetState.hide()
    }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = LocalAppColors.current.backgroundPrimary,
            dragHandle = RenviBexComposables.connectionScreenLambda
        ) {
            // Retry closes the sheet first, then starts the scale setup again.
            IconButton(
                onClick = {
                    showSheet = false
                    scope.launch { viewState.setupScale.action() }
                }
            ) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        }
    }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Here this is the launched coroutine's scope, which the start effect accepts but
                // ignores.
                IconButton(onClick = { scope.launch { scaleConnectionStartEffect(viewState, this) } }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                // Alpha only changes drawing, so this button keeps its place in the row at every
                // status.
                IconButton(
                    onClick = { showSheet = true },
                    modifier = Modifier.alpha(connectingAlpha)
                ) {
                    Icon(Icons.Default.Info, contentDescription = null)
                }
            }
        },
        containerColor = LocalAppColors.current.backgroundPrimary,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScaleConnectionImage(viewState = viewState, modifier = Modifier)
            // Hands off to the retry effect, which sends scaleManualClicked.
            IconButton(
                onClick = { scope.launch { scaleConnectionRetryEffect(viewState, this) } },
                modifier = Modifier.alpha(connectingAlpha)
            ) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
            Icon(
                Icons.Default.CheckCircle,
                contentDescription = null,
                modifier = Modifier.alpha(connectedAlpha)
            )
        }
    }
}

/**
 * Shows the scale picture below a spacer. Both are sized by whether the status is Connected: a
 * larger pair of adaptive values when connected and a smaller pair otherwise, each animated over
 * 500 ms with the screen's easing.
 */
@Composable
fun ScaleConnectionImage(
    viewState: RenviBexViewState,
    modifier: Modifier
) {
    val topSpacingTarget = if (viewState.scaleConnectionStatus is ScaleConnectionStatus.Connected) {
        adaptiveDp(153, 168)
    } else {
        adaptiveDp(52, 62)
    }
    // Example: on reaching Connected, the spacer animates from adaptiveDp(52, 62) to
    // adaptiveDp(153, 168), pushing the image down as it grows.
    val topSpacing by animateDpAsState(
        targetValue = topSpacingTarget,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
    )
    val imageSizeTarget = if (viewState.scaleConnectionStatus is ScaleConnectionStatus.Connected) {
        adaptiveDp(242, 256)
    } else {
        adaptiveDp(210, 220)
    }
    val imageSize by animateDpAsState(
        targetValue = imageSizeTarget,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing)
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(topSpacing))
        // Tests can find the image by the tag "Scale image", so renaming it breaks any lookup by
        // that string.
        Image(
            painter = painterResource(R.drawable.img_scale),
            contentDescription = null,
            modifier = Modifier
                .size(imageSize)
                .testTag("Scale image")
        )
    }
}
