/*
 * Tag kinds, each with a title; the companion is empty.
 */
package com.jalvivo.obvibex.domaindebugpanel.model.pridatro

enum class WebTagType(val title: String) {
    MAIN("main"),
    UPSELL("upsell");

    companion object
}
