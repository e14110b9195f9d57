package com.jalvivo.obvibex.reduxcore.dalnolor

/**
 * The pages of the period tracker's introduction stories, in the order DalnoLorStoriesScreen
 * shows them.
 */
enum class DalnoLorStoriesPage {
    WELCOME,
    BACKED_BY_SCIENCE,
    WE_CARE_ABOUT_PRIVACY,
    DATA_CONSENT,
    PARAMETERS_INPUT,
}
