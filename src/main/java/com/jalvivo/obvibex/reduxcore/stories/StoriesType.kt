/*
 * Pairs each stories set with a string key and size.
 */
package com.jalvivo.obvibex.reduxcore.stories

public enum class StoriesType(public val key: String, public val size: Int) {
    WALL_PILATES("WALL_PILATES_STORIES", size = 5),
}
