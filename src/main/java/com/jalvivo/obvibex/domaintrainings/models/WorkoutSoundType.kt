/*
 * Declares two data-free workout sound constants; DESCRIPTION has ordinal zero and COMPLETE has
 * ordinal one.
 */
package com.jalvivo.obvibex.domaintrainings.models

enum class WorkoutSoundType {
    DESCRIPTION,
    COMPLETE
}
