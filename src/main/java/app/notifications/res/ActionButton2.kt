/*
 * Describes a notification action button, with an optional icon, id and text.
 */
package app.notifications.res

interface ActionButton2 {
    val icon: String?
    val id: String?
    val text: String?
}
