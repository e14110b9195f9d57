/*
 * Draws the body of the personal data removal request bottom sheet from a RequestState. A close
 * icon row always sits on top, then one body chosen by the state, then a fixed bottom gap.
 * SheetTexts lays out the centred title and description used by the confirmation, completed and
 * refused bodies. Buttons only forward their clicks; the caller holds the state and moves it
 * between Initial, Loading, Completed and ForbiddenError.
 */
package com.jalvivo.obvibex.personaldata.screens.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonSubtle
import app.ui.buttons.IconButton

/**
 * The removal request sheet: the confirmation with its remove and cancel buttons, a progress
 * while the request runs, and the result with its OK button. The close icon runs [onDismiss].
 */
@Composable
fun RemovePersonalDataRequestBottomSheetContent(
    requestState: RequestState,
    onCancelRequestWhenInitialClick: () -> Unit,
    onCancelRequestWhenFinishedClick: () -> Unit,
    onResendRequestClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The theme colours are read once here and reused for the sheet background.
    val colors = LocalColors.current
    // navigationBarsPadding keeps the last button above the system navigation bar.
    // wrapContentHeight makes the sheet only as tall as the chosen body.
    Column(
        modifier = Modifier
            .background(colors.background, RoundedCornerShape(16.dp))
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The close icon sits at the end of a full-width row, so it stays in the corner whatever
        // body is drawn below.
        Box(modifier = Modifier.fillMaxWidth().padding(end = 8.dp)) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                icon = painterResource(R.drawable.ic_close),
                onClick = onDismiss,
            )
        }
        // The when is over a sealed class, so it must cover every subtype; a new RequestState
        // subtype has to get a branch here.
        when (requestState) {
            is RequestState.Initial -> {
                val props = requestState.props
                // A null props or a zero title id both show the spinner. Passing id 0 to
                // stringResource would throw, since no resource has that id.
                if (props == null || props.titleRes == 0) {
                    // The texts wait for the user category.
                    CircularProgressIndicator(modifier = Modifier.padding(40.dp))
                } else {
                    SheetTexts(
                        title = stringResource(props.titleRes),
                        description = stringResource(props.descriptionRes),
                    )
                    // The positive button sends the request through onResendRequestClick, while
                    // its label comes from props.
                    ButtonIcon(
                        stringResource(props.positiveButton.titleRes),
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                        onClick = onResendRequestClick,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The negative button cancels from the confirmation. It uses a different
                    // callback from the OK shown after a result, so the caller can tell the two
                    // cases apart.
                    ButtonSubtle(
                        stringResource(props.negativeButton.titleRes),
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                        onClick = onCancelRequestWhenInitialClick,
                    )
                }
            }
            is RequestState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(40.dp))
            is RequestState.Completed, is RequestState.ForbiddenError -> {
                // Completed and ForbiddenError share one branch so both get the same OK button.
                // Only their texts differ.
                if (requestState is RequestState.Completed) {
                    SheetTexts(
                        title = stringResource(R.string.pdm_request_completed_title),
                        description = stringResource(R.string.pdm_request_completed_description),
                    )
                } else {
                    SheetTexts(
                        title = stringResource(R.string.pdm_request_forbidden_title),
                        description = stringResource(R.string.pdm_request_forbidden_description),
                    )
                }
                // The OK for both outcomes calls onCancelRequestWhenFinishedClick; telling a done
                // request from a refused one is left to the caller.
                ButtonIcon(
                    stringResource(R.string.active_subscription_ok),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    onClick = onCancelRequestWhenFinishedClick,
                )
            }
        }
        // This 32dp gap closes every body, the spinners included.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
private fun SheetTexts(title: String, description: String) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    Text(
        text = title,
        style = typography.titleLarge,
        color = colors.textPrimary,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(top = 20.dp, start = 40.dp, end = 40.dp)
            .fillMaxWidth()
    )
    // The 40dp bottom padding on the description is the only space between the texts and the
    // buttons under them.
    Text(
        text = description,
        style = typography.bodyLarge,
        color = colors.textSecondary,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp, start = 40.dp, end = 40.dp, bottom = 40.dp)
    )
}
