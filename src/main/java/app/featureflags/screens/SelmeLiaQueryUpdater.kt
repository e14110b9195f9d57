/*
 * Callback that overwrites the shared query state with each new query.
 */
package app.featureflags.screens

import androidx.compose.runtime.MutableState

class SelmeLiaQueryUpdater(
    private val query: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newQuery: String) {
        query.value = newQuery
    }
}
