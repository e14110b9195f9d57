/*
 * Two flavor kinds, each identified by a lowercase string key.
 */
package com.jalvivo.obvibex.featureflags.domain.model

enum class FlavorType(val key: String) {
    CHINA("china"),
    WORLD("world")
}
