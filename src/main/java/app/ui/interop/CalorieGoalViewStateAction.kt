/*
 * A zero-argument function object that branches on phonetic. With 0 it reports whether a Book's
 * text equals the text of its last layout input, or false for a null Book. With 1 it calls the
 * target callback with true. Any other value wraps the fragment's viewModelProvider in a new
 * ViewModelProviderFactory.
 */
package app.ui.interop

import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.ProfilePhotoPreviewFragment
import viewmodel.ViewModelProviderFactory

class CalorieGoalViewStateAction(
    val phonetic: Int,
    val target: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (phonetic) {
            0 -> {
                // True when the laid out text still matches the current text.
                val book = target as Book?
                val local = if (book != null) {
                    book.text == book.textState.value?.layoutInput?.text
                } else {
                    false
                }
                return local
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Boolean) -> Unit).invoke(true)
                return Unit
            }

            else -> {
                val provider = (target as ProfilePhotoPreviewFragment).viewModelProvider
                return ViewModelProviderFactory(provider)
            }
        }
    }
}
