package preferredactivity

import app.redux.ActionDispatcher
import app.userprofile.model.PreferredActivityList
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import onboarding.activity.PreferredActivityProvider

/**
 * The preferred activity screen's mapper dependencies, as MapToViewStateFunction and its handlers
 * read them: the dispatcher, the builder of the offered items, and the picked ids as the onboarding
 * parameter (as the wheelchair screen's PreferredActivityActions stores them).
 */
class PreferredActivityViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemBuilder: PreferredActivityProvider,
) {
    fun toParameter(selectedIds: Set<Int>): PreferredActivityList =
        PreferredActivityList(selectedIds.map { ActivityType.fromId(it) })
}
