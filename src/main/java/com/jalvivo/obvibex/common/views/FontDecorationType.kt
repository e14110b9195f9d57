/*
 * Defines three decoration options as enum constants, one being NONE.
 */
package com.jalvivo.obvibex.common.views

enum class FontDecorationType {
    BOLD,
    COLOR_HIGHLIGHT,
    NONE
}
