/*
 * Two values labelling a stories source: BAND or UNKNOWN.
 */
package com.jalvivo.obvibex.common.sources

enum class StoriesSource {
    BAND, UNKNOWN
}
