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
) : DebugPanelViewState {

    /** The form the mapper builds it in: the four all* tag lists as plain lists. */
    constructor(
        title: String,
        screenViewed: ActionFlow<suspend () -> Unit>,
        backClicked: ActionFlow<suspend () -> Unit>,
        backendForMePridaTro: AccessTags.ForMeTags,
        backendProfilePridaTro: AccessTags.ProfileTags,
        mockedForMePridaTro: AccessTags.ForMeTags,
        mockedProfilePridaTro: AccessTags.ProfileTags,
        saveClicked: ActionFlow<suspend (MockedPridaTro) -> Unit>,
        resetClicked: ActionFlow<suspend () -> Unit>,
        allForMeMainTags: List<*>,
        allForMeUpsellTags: List<*>,
        allProfileMainTags: List<*>,
        allProfileUpsellTags: List<*>,
    ) : this(
        title, screenViewed, backClicked, backendForMePridaTro, backendProfilePridaTro, mockedForMePridaTro,
        mockedProfilePridaTro, saveClicked, resetClicked, ArrayList(allForMeMainTags), ArrayList(allForMeUpsellTags),
        ArrayList(allProfileMainTags), ArrayList(allProfileUpsellTags),
    )
}
