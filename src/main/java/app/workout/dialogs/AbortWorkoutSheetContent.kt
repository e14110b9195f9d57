package app.workout.dialogs

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons2.AbortWorkoutContent

/**
 * The portrait abort sheet's content in the form the fitness workout screen calls (its compiled
 * form, app/screens/workout/BottomSheetContent.kt, draws the built AbortWorkoutContent above the
 * navigation bar): the end button confirms, the keep-going button dismisses. The built content has
 * those two buttons; [onQuitClick], which the screen wires to the same confirmation, has no button
 * of its own in it.
 */
@Composable
fun AbortWorkoutSheetContent(
    onConfirmClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onQuitClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    AbortWorkoutContent(
        modifier = Modifier.navigationBarsPadding(),
        onConfirmClick = onConfirmClick,
        onCancelClick = onDismissClick,
    )
}
