/*
 * Lays out the email request form in a ConstraintLayout: an icon, a title, a description, an email
 * field, an error caption that appears only when needed, and a submit button near the bottom. The
 * caller owns all three MutableState values and keeps no state here. The field's change handler
 * writes the states, and the field, the error caption and the button read them again on
 * recomposition. Pressing the button passes the current field text to onSubmit when one is given.
 */
package requestemail

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.ThemeAccessors

/**
 * The three MutableState parameters must be the same instances across recompositions, because only
 * the change handler ever writes them and nothing here resets them.
 */
@Composable
internal fun RequestEmailContent(
    paddingValues: PaddingValues,
    focusRequester: FocusRequester,
    onSubmit: ((String) -> Unit)?,
    emailState: MutableState<TextFieldValue>,
    showError: MutableState<Boolean>,
    isRequestEnabled: MutableState<Boolean>,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // The errorText reference gets constraints only while the error caption is composed.
        val (icon, title, description, emailField, errorText, button, spacer) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_request_data_letter_closed),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    // The top block is a vertical chain: the title hangs from the icon's bottom,
                    // the description from the title and the field from the description, each
                    // centred horizontally, so they stack with no spacing beyond their padding.
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .width(44.dp)
                .height(44.dp)
        )
        Text(
            text = localizedString(R.string.get_copy_your_data),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .constrainAs(title) {
                    top.linkTo(icon.bottom)
                    centerHorizontallyTo(parent)
                },
            color = ThemeAccessors.colors.primaryText,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = ThemeAccessors.typography.title
        )
        Text(
            text = localizedString(R.string.request_email_description),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .constrainAs(description) {
                    top.linkTo(title.bottom)
                    centerHorizontallyTo(parent)
                },
            color = ThemeAccessors.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.body
        )
        TextField(
            value = emailState.value,
            onValueChange = { newValue ->
                // The request button is only enabled for a well-formed address
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(newValue.text).matches()
                emailState.value = newValue
                showError.value = newValue.text.isNotEmpty() && !isValidEmail
                isRequestEnabled.value = isValidEmail
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .constrainAs(emailField) {
                    // The field is full width with 20dp side padding and sits directly under the
                    // description.
                    top.linkTo(description.bottom)
                    centerHorizontallyTo(parent)
                },
            readOnly = false,
            textStyle = ThemeAccessors.typography.input,
            label = { Text(text = "Email") },
            isError = showError.value,
            singleLine = true,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = ThemeAccessors.colors.fieldBackground,
                focusedLabelColor = ThemeAccessors.colors.secondaryText,
                cursorColor = ThemeAccessors.colors.secondaryText,
                focusedIndicatorColor = ThemeAccessors.colors.focusedIndicator,
                unfocusedIndicatorColor = ThemeAccessors.colors.unfocusedIndicator,
                errorIndicatorColor = ThemeAccessors.colors.error
            )
        )
        // The caption is left-aligned with 34dp start padding rather than centred, and it is
        // linked under the field, so it appears and disappears together with the field's error
        // styling.
        if (showError.value) {
            Text(
                text = localizedString(R.string.sign_in_email_invalid),
                modifier = Modifier
                    .padding(start = 34.dp, top = 8.dp)
                    .constrainAs(errorText) {
                        top.linkTo(emailField.bottom)
                        start.linkTo(parent.start)
                    },
                color = ThemeAccessors.colors.error,
                style = ThemeAccessors.typography.caption
            )
        }
        // Whether the button is enabled depends only on the flag set by the change handler, so it
        // stays disabled until the first edit that produces a valid address. The click reads
        // emailState at click time and submits the latest text. A null onSubmit makes the click do
        // nothing.
        PrimaryButton(
            text = localizedString(R.string.request_my_data),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .constrainAs(button) {
                    // Anchoring the button to the spacer, rather than to the parent bottom, keeps
                    // it 16dp above the bottom edge however tall the top block is.
                    bottom.linkTo(spacer.top)
                    centerHorizontallyTo(parent)
                },
            enabled = isRequestEnabled.value,
            onClick = { onSubmit?.invoke(emailState.value.text) }
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .constrainAs(spacer) {
                    // Only the spacer is tied to the parent bottom, and the button hangs from it.
                    bottom.linkTo(parent.bottom)
                }
        )
    }
}
