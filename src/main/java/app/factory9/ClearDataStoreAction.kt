/*
 * A suspend function value that clears the preferences editor it receives.
 */
package app.factory9

public class ClearDataStoreAction : suspend (PreferencesEditor) -> Unit {
    override suspend fun invoke(editor: PreferencesEditor) {
        editor.clear()
    }
}
