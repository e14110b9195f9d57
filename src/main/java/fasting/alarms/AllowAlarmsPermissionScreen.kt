/*
 * Builds a full-screen Compose prompt that asks the user to allow alarms.
 * AllowAlarmsPermissionScreen puts PermissionActions inside a Scaffold with a close icon.
 * PermissionActions stacks the PermissionNotice illustration above a column of buttons at the
 * bottom. The close icon, the system back gesture and the lower button all call the view state's
 * onBackClick, and the upper button calls onAllowClick. Each of these callbacks is launched as a
 * new coroutine in one remembered scope.
 */
package fasting.alarms

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable fun AllowAlarmsPermissionScreen(viewState: AllowAlarmsPermissionViewState) {
    // The scope follows this composable's composition, so callbacks that are still running are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding(),
        topBar = {
            IconButton(onClick = { coroutineScope.launch { viewState.onBackClick.action() } }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        content = {
            PermissionActions(
                onAllowClick = { coroutineScope.launch { viewState.onAllowClick.action() } },
                onBackClick = { coroutineScope.launch { viewState.onBackClick.action() } }
            )
        }
    )
    // System back behaves like the close action
    BackHandler { coroutineScope.launch { viewState.onBackClick.action() } }
}

@Composable fun PermissionActions(onAllowClick: () -> Unit, onBackClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .fillMaxSize()
    ) {
        // The two references let the notice be placed relative to the button column.
        val (notice, actions) = createRefs()
        // The notice is constrained from the parent's top to the top of the button column, so it
        // is positioned within the space left above the buttons.
        PermissionNotice(
            modifier = Modifier.constrainAs(notice) {
                top.linkTo(parent.top)
                bottom.linkTo(actions.top)
            }
        )
        Column(
            modifier = Modifier
                .constrainAs(actions) {
                    // Only the bottom is constrained, so the column sits at the parent's bottom
                    // and its height comes from the buttons inside it.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
        ) {
            // This is the only control that calls onAllowClick; the other button calls the back
            // action.
            Button(onClick = onAllowClick) {
                Text(text = stringResource(id = R.string.fasting_allow_alarms_permissions_notification))
            }
            Button(onClick = onBackClick) {
                Text(text = "")
            }
        }
    }
}

@Composable fun PermissionNotice(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Crop scales the image to fill the full width and clips whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.phone_alarm_ivory),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // The caption box spans 68.5% of the available width and is shifted 16dp up from the
        // center. Its rounded background sits behind the text so the caption reads over the image.
        Box(
            modifier = Modifier
                .offset(y = (-16).dp)
                .fillMaxWidth(0.685f)
                .background(LocalAppColors.current.background, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(text = stringResource(id = R.string.fasting_allow_alarms_permissions_notification),
                modifier = Modifier.padding(6.dp),
                color = LocalAppColors.current.white,
                style = LocalAppTypography.current.bodySmall
            )
        }
    }
}
