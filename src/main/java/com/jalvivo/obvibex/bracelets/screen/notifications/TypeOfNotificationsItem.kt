/*
 * Lists three notifications item kinds: main, apps and phone.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

enum class TypeOfNotificationsItem {
    MAIN,
    APPS,
    PHONE
}
