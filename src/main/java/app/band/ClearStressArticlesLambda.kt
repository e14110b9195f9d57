/*
 * Removes the opened-article ids entry through the given preferences editor.
 */
package app.band

class ClearStressArticlesLambda(
    private val store: OpenedArticleStore
) {
    operator fun invoke(editor: PreferencesEditor) {
        editor.remove(store.openedArticleIdsKey)
    }
}
