/*
 * UI effects a message emits: sharing its plain text or opening a link.
 */
package app.message.content

import redux.UiEffect

sealed class MessageAction {
    data class ShareData(val data: MessageText.PlainText) : MessageAction(), UiEffect
    data class OpenWebView(val link: String) : MessageAction(), UiEffect
}
