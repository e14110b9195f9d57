/*
 * Immutable screen state for the host override panel: the preset choices, the currently overridden
 * hosts and the callbacks for viewing, going back, applying and clearing.
 */
package debugpanel.hostoverride

import debugpanel.render.DebugPanelViewState
import actions.ActionFlow

/**
 * The mapper fills each host with an empty string when no override is active.
 */
data class EndpointHostOverrideDebugViewState(
  override val title: String = "Override API Hosts",
  override val screenViewed: ActionFlow<suspend () -> Unit>,
  override val backClicked: ActionFlow<suspend () -> Unit>,
  val presets: List<Preset>,
  val restHost: String,
  val graphQlHost: String,
  val webAppHost: String,
  val storeHost: String,
  val applyClick: ActionFlow<suspend (Preset) -> Unit>,
  val clearClick: ActionFlow<suspend () -> Unit>,
) : DebugPanelViewState
