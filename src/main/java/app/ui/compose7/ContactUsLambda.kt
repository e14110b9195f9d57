/*
 * Builds composable lambdas for a text item label and the contact-us dialog, plus a generic
 * reducer wrapper.
 */
package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.contactus.ContactUsDialog
import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsDialogFragment
import textcontext.TextItem

internal fun textItemLabel(item: TextItem): @Composable () -> String = {
    item.label
}

/**
 * collectAsState subscribes to the view model's state, so the dialog recomposes with each new
 * state value.
 */
internal fun contactUsContent(fragment: ContactUsDialogFragment): @Composable () -> Unit = {
    ContactUsDialog(
        uiState = fragment.viewModel.state.collectAsState().value
    )
}

// Wraps a reducer as a (state, action) lambda.
internal fun <S : Any, A : Any, R> reducerOf(function: (S, A) -> R): (S, A) -> R = { state, action ->
    function(state, action)
}
