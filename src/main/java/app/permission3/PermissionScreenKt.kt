/*
 * Shows a full-screen permission prompt built from a PermissionViewState and turns user input into
 * that state's action callbacks. The Allow button opens the system permission dialog through an
 * activity-result launcher, then reports the tap and the requested permission in a coroutine. When
 * the dialog closes, the launcher's callback passes the granted flag to permissionResult. The
 * close icon, the Deny button and system back all report through closeClick or denyClick, and the
 * close and deny taps accept at most one tap per second. screenShown fires once each time the
 * screen enters composition.
 */
package app.permission3

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import image.ImageRenderer
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Height in dp of the top row that holds the close icon. It is kept as a Float and converted with
 * .dp where it is used.
 */
val permissionIconSize = 56.0f
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PermissionScreen(
    viewState: PermissionViewState,
) {


    val scope = rememberCoroutineScope()

    // The system dialog returns its result asynchronously, so the callback forwards the granted
    // flag to permissionResult on the composition's coroutine scope rather than calling it inline.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        scope.launch { viewState.props.permissionResult.action(isGranted) }
    }

    val props = viewState.props
    val image = props.image
    // Picks the first renderer that can draw the image. Because the list has one element, first
    // throws NoSuchElementException when that ImageRenderer cannot render it. remember has no key,
    // so the renderer picked on first composition is kept even if props.image changes later.
    val imageRenderer = remember {
        mutableStateOf(listOf(ImageRenderer()).first { it.canRender(image) })
    }.value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true }
    ) {
        Column(
            modifier = Modifier
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(permissionIconSize.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uptime of the last close tap that was accepted. It starts as null, so the first
                // tap always passes. For example, with taps at 5000 and 5800 ms the second is
                // dropped because 800 is not above 1000; a tap at 6001 passes. A gap of exactly
                // 1000 ms is also dropped.
                val androidLastClickTime = remember { mutableStateOf<Long?>(null) }
                IconButton(
                    onClick = {
                        // Ignores repeated taps within one second
                        val oldTime = androidLastClickTime.value
                        val now = SystemClock.uptimeMillis()
                        if (oldTime == null || now - oldTime > 1000L) {
                            // The time is stored before the coroutine is launched, so a second tap
                            // that arrives before the action runs is still filtered out.
                            androidLastClickTime.value = now
                            scope.launch { viewState.props.closeClick.action() }
                        }
                    },
                    modifier = Modifier.testTag("closePermissionScreenButtonTestTag")
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }

            Spacer(modifier = Modifier.height(18.dp))
            // props.image is read on every composition, but it is drawn with the renderer
            // remembered above.
            imageRenderer.Content(props.image)
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = props.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .testTag("notificationPermissionTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.heading
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Description
            Text(
                text = props.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }

        // weight(1f) gives this column the remaining height, and Arrangement.Bottom pins the
        // buttons to the bottom edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            PrimaryButton(
                text = props.allowButtonText
                    .uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("allowPermissionScreenButtonTestTag"),
                onClick = {
                    launcher.launch(viewState.props.permission)
                    scope.launch {
                        // The system dialog has already been launched synchronously by this point.
                        // Inside this single coroutine, allowClick is called before
                        // permissionRequested.
                        viewState.props.allowClick.action()
                        viewState.permissionRequested.action(viewState.props.permission)
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            val denyText = props.denyButtonText
                .uppercase()
            // This has its own timestamp, so taps on Deny and on the close icon are throttled
            // separately.
            val denyLastClickTime = remember { mutableStateOf<Long?>(null) }
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("denyPermissionScreenButtonTestTag"),
                text = denyText,
                onClick = {
                    // Ignores repeated taps within one second
                    val oldTime = denyLastClickTime.value
                    val now = SystemClock.uptimeMillis()
                    if (oldTime == null || now - oldTime > 1000L) {
                        denyLastClickTime.value = now
                        scope.launch { viewState.props.denyClick.action() }
                    }
                }
            )
        }

    }

    // The Unit key means this runs once each time the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.props.screenShown.action()
    }

    // System back calls the same closeClick as the close icon, but without the one-second
    // throttle.
    BackHandler(enabled = true) {
        scope.launch { viewState.props.closeClick.action() }
    }

}
