/*
 * Callback that ignores its string, used as SearchField's default trailing action.
 */
package app.ui.search2

class NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
