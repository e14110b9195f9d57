/*
 * Builds the root debug panel's view state from the global state. Every feature except the root
 * one becomes a row under its group, and groups with no rows are dropped. Each row's tap action,
 * long-press action and label are chosen per feature. Actions go through the dispatcher, and the
 * context supplies toasts and package info.
 */
package app.session5

import actions.ActionFlow
import android.content.Context
import android.widget.Toast
import app.chat.factory.GlobalState
import app.onboarding.FullAutoSkipClicked
import app.update2.UpdateState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction
import devicesettings.LocaleSettingsState
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.Companion.findByLocale
import app.redux.ActionDispatcher

class RootDebugPanelViewStateMapper(
	private val actionDispatcher: ActionDispatcher,
	private val context: Context
) : (GlobalState) -> RootDebugPanelViewState {

	override fun invoke(globalState: GlobalState): RootDebugPanelViewState {
		val screenViewed = ActionFlow<suspend () -> Unit> {
			actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(feature = DebugPanelFeature.ROOT))
		}
		val backClicked = ActionFlow<suspend () -> Unit> { actionDispatcher.dispatch(DebugPanelAction.ClosePanel) }
		// The root feature is kept out of the rows here, and the root group is kept out of the
		// groups on the next line.
		val filteredItems = DebugPanelFeature.entries.filter { it != DebugPanelFeature.ROOT }
		val filteredGroups = DebugPanelFeature.Group.entries.filter { it != DebugPanelFeature.Group.ROOT }
		val debugPanelGroups = filteredGroups.mapNotNull { group ->
			val groupItems = filteredItems.filter { it.group == group }
			// A group with no remaining features gives null, so mapNotNull leaves it out of the
			// result.
			if (groupItems.isEmpty()) return@mapNotNull null
			// Rows in the danger group are marked destructive, and the screen then hides their
			// chevron.
			DebugPanelGroup(
				title = group.title,
				items = groupItems.map { feature ->
					DebugPanelFeatureItem(
						feature = feature,
						title = feature.title,
						clicked = ActionFlow {
							// Tapping clear all data dispatches that action directly. Every other
							// tap opens the feature's own panel.
							if (feature == DebugPanelFeature.CLEAR_ALL_DATA) {
								actionDispatcher.dispatch(DebugPanelAction.ClearAllData)
							} else {
								actionDispatcher.dispatch(DebugPanelAction.OpenDebugPanel(feature = feature))
							}
						},
						longClicked = ActionFlow {
							// Only the onboarding row reacts to a long press. It shows a toast and
							// then dispatches the full auto skip.
							if (feature == DebugPanelFeature.ONBOARDING) {
								Toast.makeText(context, "Skipping onboarding", Toast.LENGTH_SHORT).show()
								actionDispatcher.dispatch(FullAutoSkipClicked)
							}
						},
						label = when (feature) {
							// Gives a label only when a custom locale is set and maps to a
							// supported localization. Otherwise the label is null.
							DebugPanelFeature.LOCALE -> (globalState.deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale?.findByLocale()?.localizationTag
							// Reads the installed version name from the package manager each time
							// the state is mapped.
							DebugPanelFeature.DEVICE_INFO -> context.packageManager.getPackageInfo(context.packageName, 0).versionName
							DebugPanelFeature.APP_UPDATE -> when (globalState.appUpdateState) {
								is UpdateState.Available -> "Available"
								UpdateState.Downloaded -> "Downloaded"
								is UpdateState.Downloading -> "Downloading"
								// Initial and NotAvailable share one label.
								UpdateState.Initial, UpdateState.NotAvailable -> "Not available"
							}
							else -> null
						},
						destructive = group == DebugPanelFeature.Group.DANGER
					)
				}
			)
		}

		return RootDebugPanelViewState(
			screenViewed = screenViewed,
			backClicked = backClicked,
			debugPanelGroups = ArrayList(debugPanelGroups)
		)
	}

}
