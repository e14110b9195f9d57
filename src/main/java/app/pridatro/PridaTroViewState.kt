package pridatro

import app.access.tags.AccessTags
import app.access.tags.MockedPridaTro
import debugpanel.render.DebugPanelViewState
import actions.ActionFlow

/**
 * Keeps the backend tags and the mocked tags in separate fields. saveClicked receives a
 * MockedPridaTro, and the four all* lists have unchecked element types.
 */
data class PridaTroViewState(
    override val title: String,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val backendForMePridaTro: AccessTags.ForMeTags,
    val backendProfilePridaTro: AccessTags.ProfileTags,
    val mockedForMePridaTro: AccessTags.ForMeTags,
    val mockedProfilePridaTro: AccessTags.ProfileTags,
    val saveClicked: ActionFlow<suspend (MockedPridaTro) -> Unit>,
    val resetClicked: ActionFlow<suspend () -> Unit>,
    val allForMeMainTags: ArrayList<*>,
    val allForMeUpsellTags: ArrayList<*>,
    val allProfileMainTags: ArrayList<*>,
    val allProfileUpsellTags: ArrayList<*>,
) : DebugPanelViewState
