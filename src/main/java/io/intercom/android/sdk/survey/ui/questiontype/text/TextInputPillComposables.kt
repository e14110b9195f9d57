/*
 * Wraps TextInputPill in a Column with 16 dp padding inside five composable lambdas, each showing
 * one fixed mix of text, hint, disabled state, text color and line mode. In every variant the
 * border color is the button color taken from a default SurveyCustomization converted through
 * toSurveyUiColors. onTextChanged is a no-op in all of them, so the text given at the call is the
 * only text shown.
 */
package io.intercom.android.sdk.survey.ui.questiontype.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors

internal object TextInputPillComposables {

    /**
     * Empty text field with hint
     */
    val textInputPillEmptyFieldWithHint: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Omits text, so hint is the only content set; a new default SurveyCustomization is
            // built each time this lambda runs.
            TextInputPill(
                hint = "Enter text...",
                onTextChanged = {},
                borderColor = SurveyCustomization().toSurveyUiColors().button,
            )
        }
    }

    /**
     * Text field with text already entered
     */
    val textInputPillShortTextPreFilled: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Passes isDisabled = false explicitly; the next variant differs from this one only by
            // setting it to true.
            TextInputPill(
                text = "some text",
                onTextChanged = {},
                borderColor = SurveyCustomization().toSurveyUiColors().button,
                isDisabled = false,
            )
        }
    }

    /**
     * Text field with text already entered and disabled state
     */
    val textInputPillShortTextPreFilledDisabled: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            TextInputPill(
                text = "some text",
                onTextChanged = {},
                borderColor = SurveyCustomization().toSurveyUiColors().button,
                isDisabled = true,
            )
        }
    }

    /**
     * Text field with text already entered, a hint and a text color
     */
    val textInputPillPreFilledWithHint: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Sets both text and hint, so the hint can be checked against existing text, and
            // overrides textColor with white.
            TextInputPill(
                text = "some text",
                hint = "Enter text...",
                onTextChanged = {},
                borderColor = SurveyCustomization().toSurveyUiColors().button,
                textColor = Color.White,
            )
        }
    }

    /**
     * Text field with text already entered, not limited to a single line
     */
    val textInputPillLongTextPreFilled: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Differs from the enabled pre-filled variant only by passing singleLine = false.
            TextInputPill(
                text = "some text",
                onTextChanged = {},
                borderColor = SurveyCustomization().toSurveyUiColors().button,
                isDisabled = false,
                singleLine = false,
            )
        }
    }
}
