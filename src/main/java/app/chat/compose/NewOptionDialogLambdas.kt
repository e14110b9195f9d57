/*
 * Holds stored composable lambdas for the new-option dialog: the confirm and dismiss button
 * labels, the suggestion label and the text field decoration box. Each one lives as a val on an
 * object, so every composition reuses the same lambda instance.
 */
package app.chat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import ty1.e1_2

internal object NewOptionDialogLambdas {
    val ConfirmButton: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.stream_compose_confirm))
    }

    val DismissButton: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.stream_compose_dismiss))
    }

    /**
     * The label colour is read from e1_2.a_7 at composition time rather than fixed here.
     */
    val SuggestOptionLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.stream_compose_suggest_an_option),
            color = e1_2.a_7.current.a
        )
    }

    // Decoration box of the option text field.
    val OptionTextField: @Composable ((@Composable () -> Unit) -> Unit) = {
        Column {
            // The inner field is placed in a plain Column with nothing added around it.
            it()
        }
    }
}
