/*
 * A suspend function value that writes its stored key under the last-program preference key.
 */
package app.factory9

public class SetLastProgramKeyAction(private val key: String) : suspend (PreferencesEditor) -> Unit {
    override suspend fun invoke(editor: PreferencesEditor) {
        editor.set(BodyFatDataMiddlewareImpl.lastProgramKey, key)
    }
}
