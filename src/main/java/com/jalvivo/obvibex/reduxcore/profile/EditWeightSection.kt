package com.jalvivo.obvibex.reduxcore.profile

/**
 * Which weight the edit weight screen changes: the starting or the target weight. Passed in the
 * screen's deep link.
 */
enum class EditWeightSection {
    STARTING,
    TARGET,
}
