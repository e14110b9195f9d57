/*
 * Two consent answers, each with the lowercase title it carries.
 */
package com.jalvivo.obvibex.domainconsents.repository.model

enum class ConsentValue(val title: String) {
    ACCEPT("accept"),
    DECLINE("decline"),
}
