/*
 * Carries the id and optional URL of a notification action that fired.
 */
package app.notifications.res

interface ActionResult {
    val actionId: String?
    val url: String?

}
