/*
 * Draws a snackbar's message text, read from snackbarData.b(), as a Material3 Text. ChatSnackbar
 * uses it as the content slot of each Snackbar.
 */
package app.chat.picker

import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer

internal class SnackbarMessageContent(
    val snackbarData: SnackbarData,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Composition of the text is skipped only when the two low bits of changed equal 2 and
        // composer.d() returns true.
        if ((changed and 3) == 2 && composer.d()) {
            composer.skipToGroupEnd()
        } else {
            Text(
                snackbarData.b().message,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                0,
                3120,
                120830,
            )
        }
    }
}
