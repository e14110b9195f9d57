/*
 * Holds one of two behaviours, chosen by the constructor and recorded in kind. One is a lifecycle
 * observer that launches ViewedCollector in the given scope on ON_RESUME. The other is a
 * composable call into MainGoalSection with a stored text and modifier. Both variants share the
 * untyped first and second fields, whose meaning depends on kind, and invoke casts them back to
 * match.
 */
package feature.healthconnect.sync

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.nortetix.calendar.MainGoalSection
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
internal class SyncResumeEffect : (Any, Any) -> Unit {
    /**
     * 0 selects the lifecycle variant; any other value selects the MainGoalSection variant.
     */
    private var kind: Int = 0
    private var first: Any? = null
    private var second: Any? = null

    // The kind argument is ignored; this constructor always builds the composable variant.
    constructor(
        kind: Int,
        modifier: Modifier,
        text: String,
    ) : super() {
        this.kind = 1
        this.first = text
        this.second = modifier
    }
    constructor(
        scope: CoroutineScope,
        state: SyncHealthConnectViewState,
    ) : super() {
        this.kind = 0
        this.first = scope
        this.second = state
    }
    override fun invoke(
        host: Any,
        value: Any,
    ) {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val state = second as SyncHealthConnectViewState
                val event = value as Lifecycle.Event
                // Every other lifecycle event is ignored. Each resume launches a new coroutine, so
                // three resumes start three ViewedCollector runs.
                if (event === Lifecycle.Event.ON_RESUME) {
                    scope.launch(
                        block = ViewedCollector(
                            state,
                            null,
                        ),
                    )
                }
            }

            else -> {
                // Here host must be the Composer, first holds the text and second holds the
                // modifier, matching the assignments in the first constructor.
                MainGoalSection(
                    updateChangedFlags(49),
                    host as Composer,
                    second as Modifier,
                    first as String,
                )
            }
        }
    }
}
