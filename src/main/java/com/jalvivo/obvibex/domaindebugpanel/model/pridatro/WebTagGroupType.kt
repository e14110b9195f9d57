/*
 * Tag group kinds, each with a title; the companion is empty.
 */
package com.jalvivo.obvibex.domaindebugpanel.model.pridatro

enum class WebTagGroupType(val title: String) {
    FOR_ME("for_me"),
    PROFILE("profile");

    companion object
}
