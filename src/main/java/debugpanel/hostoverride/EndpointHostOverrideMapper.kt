/*
 * Maps the global state to the host override screen state. It reads the active endpoint override
 * from the debug panel state and offers three fixed presets. Each callback dispatches a
 * DebugPanelAction: GoBack, ApplyCustomHosts with hosts normalized into https base URLs by
 * EndpointHostMapper, or ClearCustomHosts.
 */
package debugpanel.hostoverride

import app.chat.factory.GlobalState
import debugpanel.DebugPanelAction
import debugpanel.DebugPanelState
import app.redux.ActionDispatcher
import actions.ActionFlow

class EndpointHostOverrideMapper(
  private val actionDispatcher: ActionDispatcher,
  private val endpointHostMapper: EndpointHostMapper,
) : (GlobalState) -> EndpointHostOverrideDebugViewState {

  override fun invoke(state: GlobalState): EndpointHostOverrideDebugViewState {
    val endpointsState = state.debugPanelState.debugEndpointsState
    // When endpointsState is any other kind, the as? cast gives null and all four host strings
    // below fall back to an empty string.
    val overridden = endpointsState as? DebugPanelState.DebugEndpointsState.DebugEndpointsOverridden

    // All three presets share the same storeHost; only the REST, GraphQL and web app hosts differ.
    val presets = listOf(
      Preset(
        title = "Stage",
        restHost = "stage.coreapi-v3.example",
        graphQlHost = "stage.api.mealplan.coreapi-v3.example/query",
        webAppHost = "app.stage.fitcoach.example",
        storeHost = "store.fitcoach.example",
      ),
      Preset(
        title = "Prod",
        restHost = "coreapi-v3.example",
        graphQlHost = "production.api.mealplan.coreapi-v3.example/query",
        webAppHost = "app.fitcoach.example",
        storeHost = "store.fitcoach.example",
      ),
      Preset(
        title = "Dev",
        restHost = "develop.dev.coreapi-v3.example",
        graphQlHost = "dev.api.mealplan.coreapi-v3.example/query",
        webAppHost = "app.dev.fitcoach.example",
        storeHost = "store.fitcoach.example",
      ),
    )

    // screenViewed does nothing, and backClicked only dispatches GoBack.
    return EndpointHostOverrideDebugViewState(
      screenViewed = ActionFlow { },
      backClicked = ActionFlow {
        actionDispatcher.dispatch(DebugPanelAction.GoBack)
      },
      presets = presets,
      restHost = overridden?.restHost ?: "",
      graphQlHost = overridden?.graphQlHost ?: "",
      webAppHost = overridden?.webAppHost ?: "",
      storeHost = overridden?.storeHost ?: "",
      applyClick = ActionFlow { preset ->
        val restBaseUrl = if (preset.restHost.isNotBlank()) endpointHostMapper.toBaseUrl(preset.restHost, isRestHost = true) else preset.restHost
        val graphQlBaseUrl = if (preset.graphQlHost.isNotBlank()) endpointHostMapper.toBaseUrl(preset.graphQlHost, isRestHost = false) else preset.graphQlHost
        val webAppBaseUrl = if (preset.webAppHost.isNotBlank()) endpointHostMapper.toBaseUrl(preset.webAppHost, isRestHost = false) else preset.webAppHost
        val storeBaseUrl = if (preset.storeHost.isNotBlank()) endpointHostMapper.toBaseUrl(preset.storeHost, isRestHost = false) else preset.storeHost
        actionDispatcher.dispatch(
          DebugPanelAction.ApplyCustomHosts(
            restHost = restBaseUrl,
            graphQlHost = graphQlBaseUrl,
            webAppHost = webAppBaseUrl,
            storeHost = storeBaseUrl,
          )
        )
      },
      clearClick = ActionFlow {
        actionDispatcher.dispatch(DebugPanelAction.ClearCustomHosts)
      },
    )
  }
}
