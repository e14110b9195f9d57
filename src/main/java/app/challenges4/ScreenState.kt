/*
 * Models the three states of the challenges list screen: loading, error and loaded. Each carries
 * the screen-view and back actions plus the tab and up-arrow flags. Every variant stores the
 * up-arrow flag as navigateUpIconVisible and exposes it through the shared isNavigateUpIconVisible
 * getter.
 */
package app.challenges4

import actions.ActionFlow

internal sealed interface ScreenState {

    val screenViewed: ActionFlow<suspend () -> Unit>
    val backClicked: ActionFlow<suspend () -> Unit>
    val isNavigateUpIconVisible: Boolean
    val isBottomTab: Boolean

    data class Loading(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val navigateUpIconVisible: Boolean,
        override val isBottomTab: Boolean,
    ) : ScreenState {
        override val isNavigateUpIconVisible: Boolean
            get() = navigateUpIconVisible
    }

    /**
     * Holds string resource ids for the message rather than text, plus a reload action;
     * ErrorStateMapper fills it from the classified error.
     */
    data class Error(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val navigateUpIconVisible: Boolean,
        override val isBottomTab: Boolean,
        val errorTitleRes: Int,
        val errorSubtitleRes: Int,
        val reloadClicked: ActionFlow<suspend () -> Unit>,
    ) : ScreenState {
        override val isNavigateUpIconVisible: Boolean
            get() = navigateUpIconVisible
    }

    /**
     * Owned and discover rows are kept in separate lists. oneTimeLoadedStateScreenViewed is an
     * action distinct from screenViewed and is held only by this state.
     */
    data class Loaded(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val navigateUpIconVisible: Boolean,
        override val isBottomTab: Boolean,
        val purchaseInProgress: Boolean,
        val ownedChallengesProps: ArrayList<OwnedChallengeListItemProps>,
        val discoverChallengesProps: ArrayList<ChallengeListItemProps>,
        val oneTimeLoadedStateScreenViewed: ActionFlow<suspend () -> Unit>,
    ) : ScreenState {
        override val isNavigateUpIconVisible: Boolean
            get() = navigateUpIconVisible
    }
}
