/*
 * Draws the onboarding template body as a fixed 90 dp vertical gap followed by a date picker bound
 * to the held DatePickerState.
 */
package onboarding.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import picker.DatePicker
import picker.DatePickerState

internal class OnboardingTemplateContent(
    private val content: DatePickerState,
) {

    @Composable
    fun invoke(): Unit {
        Spacer(Modifier.height(90.dp))

        DatePicker(content)
    }
}
