/*
 * Holds one shared DefaultMessageContent instance, created together with the object.
 */
package app.chat.ui5

internal object DefaultMessageComposables {

    val defaultContent: DefaultMessageContent = DefaultMessageContent()
}
