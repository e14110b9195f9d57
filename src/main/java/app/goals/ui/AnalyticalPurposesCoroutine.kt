/*
 * Suspend callback that passes its fixed checked value to the analytical-purposes checkbox action;
 * the scope goes unused.
 */
package app.goals.ui

import kotlinx.coroutines.CoroutineScope

internal class AnalyticalPurposesCoroutine(
    private val viewState: ScaleConsentViewState,
    private val checked: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.analyticalPurposesCheckBoxProps.action(checked)
    }
}
