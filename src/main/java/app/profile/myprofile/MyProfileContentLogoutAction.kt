/*
 * Forwards a click to the loaded state's section-click handler with the captured item's profile
 * section, so each instance serves exactly one row.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.ProfileSectionItem as ProfileItem
import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileContentLogoutAction(
    private val viewState: ProfileViewStateLoaded,
    private val section: ProfileItem,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.onSectionClick.action(section.profileSection)
    }
}
