/*
 * Builds the screen's top app bar with a localized title, no divider, and a back action launched
 * on the given scope.
 */
package com.jalvivo.obvibex.personaldata.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import appbar.appBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ManageDataButtonContent(
    currentState: PersonalDataViewState,
    scope: CoroutineScope,
) = appBar(
    title = stringResource(id = R.string.personal_data_manage),
    onBackButtonClick = {
        scope.launch {
            // The cast runs only when back is clicked, so any state other than LoadedState throws
            // ClassCastException inside the coroutine.
            with(currentState as PersonalDataViewState.LoadedState) {
                backButton.onClick()
            }
        }
    },
    showDivider = false,
)
