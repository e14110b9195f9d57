/*
 * Shows the free-text "other" feedback field under an uppercased label, with a length error
 * message below it when the caller sets isError.
 */
package app.calorie.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.input.TextField
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
internal fun OtherFeedbackItem(isError: Boolean, otherTextState: MutableState<String>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.calorie_tracker_ai_feedback_other).uppercase(),
            style = LocaleTheme.typographyLocal.current.headlineSmall,
            color = LocaleTheme.colorsLocal.current.labelText
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Every edit goes straight into the caller's otherTextState with no length cap here, so
        // the text can pass the limit and the caller decides when isError is true.
        TextField(
            modifier = Modifier.height(165.dp),
            value = otherTextState.value,
            onValueChange = { otherTextState.value = it },
            placeholder = stringResource(R.string.calorie_tracker_ai_feedback_other_placeholder),
            backgroundColor = LocaleTheme.colorsLocal.current.inputBackground,
            singleLine = false
        )
        if (isError) {
            // The 4000 is passed as the format argument of the error string, so the limit shown is
            // fixed here and does not follow any check done elsewhere.
            Text(
                text = stringResource(
                    R.string.calorie_tracker_ai_feedback_other_max_length_error,
                    4000
                ),
                style = LocaleTheme.typographyLocal.current.captionDefault.copy(fontSize = 14.sp),
                color = LocaleTheme.colorsLocal.current.errorText
            )
            // This spacer sits inside the error branch, so extra bottom space appears only while
            // the error text is shown.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
