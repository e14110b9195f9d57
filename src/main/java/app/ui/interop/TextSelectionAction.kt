/*
 * A zero-argument function object. With initialize 0 it reports whether a Book's text equals its
 * last laid out text, or false for a null Book. Any other value calls the target callback with
 * false.
 */
package app.ui.interop

class TextSelectionAction(
    val initialize: Int,
    val target: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (initialize) {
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

            else -> {
                // Same as branch 1 of CalorieGoalViewStateAction, except the callback receives
                // false.
                @Suppress("UNCHECKED_CAST")
                (target as (Boolean) -> Unit).invoke(false)
                return Unit
            }
        }
    }
}
