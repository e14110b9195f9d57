package com.jalvivo.obvibex.stories.viewstate

/**
 * Written from its callers alone (IndoorWalkingStoriesHost's `when` over its entries, the indoor
 * walking male mapper's DONE and LETS_EXPLORE): the pages of the indoor walking male stories, in page
 * order, so that a page index is an entry's ordinal.
 */
enum class IndoorWalkingMaleStoriesPage {
    WELCOME,
    GET_STARTED,
    PLACE,
    OUTFIT,
    FOOD_AND_WATER,
    DONE,
    LETS_EXPLORE,
}
