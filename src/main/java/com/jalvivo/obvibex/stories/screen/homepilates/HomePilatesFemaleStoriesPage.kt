package com.jalvivo.obvibex.stories.screen.homepilates

/**
 * The pages of the home pilates female stories, in the order they are shown: a page's index is
 * its ordinal.
 */
enum class HomePilatesFemaleStoriesPage {
    WELCOME,
    GET_STARTED,
    PLACE_AND_OUTFIT,
    EQUIPMENT,
    MEMBERS_ONLY_OFFER,
    FOOD_AND_WATER,
    DONE,
    LETS_EXPLORE,
}
