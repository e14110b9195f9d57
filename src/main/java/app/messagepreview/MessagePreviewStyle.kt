/*
 * Groups the three text styles for a message preview's sender, text and time.
 */
package app.messagepreview

import app.textstyle.TextStyle2

data class MessagePreviewStyle(
    val messageSenderTextStyle: TextStyle2,
    val messageTextStyle: TextStyle2,
    val messageTimeTextStyle: TextStyle2
)
