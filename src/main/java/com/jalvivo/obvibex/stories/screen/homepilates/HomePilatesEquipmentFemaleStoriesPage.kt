package com.jalvivo.obvibex.stories.screen.homepilates

/**
 * Written from its callers alone (HomePilatesEquipmentStories' `when` over its entries, the equipment
 * mapper's DONE and LETS_EXPLORE): the pages of the home pilates with equipment stories, in page
 * order, so that a page index is an entry's ordinal.
 */
enum class HomePilatesEquipmentFemaleStoriesPage {
    WELCOME,
    GET_STARTED,
    PLACE_AND_OUTFIT,
    EQUIPMENT,
    FOOD_AND_WATER,
    DONE,
    LETS_EXPLORE,
}
