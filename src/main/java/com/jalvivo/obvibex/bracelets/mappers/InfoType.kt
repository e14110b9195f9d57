/*
 * Each constant carries a fixed URL; USER_GUIDE is the only one.
 */
package com.jalvivo.obvibex.bracelets.mappers

internal enum class InfoType(val url: String) {
    USER_GUIDE("https://manual.example/band-manual")
}
