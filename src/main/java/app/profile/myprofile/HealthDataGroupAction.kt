package app.profile.myprofile

import app.profile.myprofile.WelreRioViewStateMapper.ProfileItem
import app.profile.myprofile.WelreRioViewStateMapper.ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the clicked item's profileSection to the shared onSectionClick handler.
 */
public class HealthDataGroupAction(
    private val viewState: ProfileViewStateLoaded,
    private val section: ProfileItem,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.onSectionClick.action(section.profileSection)
    }
}
