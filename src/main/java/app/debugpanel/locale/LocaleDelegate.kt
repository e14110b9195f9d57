/*
 * Hooks the locale screen into the debug panel renderer. stateSelector passes the whole
 * GlobalState through unchanged, and content is ComposeSingletons' shared lambda.
 */
package app.debugpanel.locale

import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

class LocaleDelegate(
    mapper: LocaleOverrideViewStateMapper,
) : DebugPanelRenderer<GlobalState, LocaleOverrideViewState>(
    mapper = mapper
) {
    private val contentLambda = ComposeSingletons.previewLambda

    override val content = contentLambda

    override val stateSelector: (GlobalState) -> GlobalState
        get() = { it }
}
