/*
 * Maps a stories page index, matched against each HomePilatesFemaleStoriesPage constant's ordinal,
 * to a fixed string key. Several keys differ from the constant names, such as MEMBERS_ONLY_OFFER
 * giving "kit".
 */
package app.stories.mapper

import com.jalvivo.obvibex.stories.screen.homepilates.HomePilatesFemaleStoriesPage

object HomePilatesFemaleStoriesPageKeys {

    /**
     * An index that matches no constant, including a negative one, throws IllegalStateException.
     */
    fun pageToKey(pageIndex: Int): String = when (pageIndex) {
        HomePilatesFemaleStoriesPage.WELCOME.ordinal -> "welcome"
        HomePilatesFemaleStoriesPage.GET_STARTED.ordinal -> "start"
        HomePilatesFemaleStoriesPage.PLACE_AND_OUTFIT.ordinal -> "place"
        HomePilatesFemaleStoriesPage.EQUIPMENT.ordinal -> "equipment"
        HomePilatesFemaleStoriesPage.MEMBERS_ONLY_OFFER.ordinal -> "kit"
        HomePilatesFemaleStoriesPage.FOOD_AND_WATER.ordinal -> "food"
        HomePilatesFemaleStoriesPage.DONE.ordinal -> "first_workout"
        HomePilatesFemaleStoriesPage.LETS_EXPLORE.ordinal -> "explore"
        else -> error("Wrong page index!")
    }
}
