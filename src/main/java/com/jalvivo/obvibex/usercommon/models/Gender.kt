/*
 * Lists three genders, each holding its lowercase string id.
 */
package com.jalvivo.obvibex.usercommon.models

enum class Gender(val id: String) {
    MALE("male"),
    FEMALE("female"),
    NON_BINARY("non-binary"),
}
