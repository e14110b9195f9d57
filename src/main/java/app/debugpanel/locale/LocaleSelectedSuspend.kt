/*
 * Turns a tag applied on the screen into a ChangeLocale dispatch through the mapper's dispatcher.
 */
package app.debugpanel.locale

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import debugpanel.DebugPanelAction

class LocaleSelectedSuspend(
    private val mapper: LocaleOverrideViewStateMapper,
) : suspend (String) -> Unit {

    override suspend fun invoke(localeTag: String) {
        // Any tag not found in tagMap falls back to EN instead of failing.
        val localization = SupportedLocalization.tagMap[localeTag]
            ?: SupportedLocalization.EN
        mapper.actionDispatcher.dispatch(DebugPanelAction.ChangeLocale(localization))
    }
}
