/*
 * Receipt record pairing a message id and cid with a creation time.
 */
package app.chat.receipt

import java.util.Date

data class MessageReceiptEntity(
    val messageId: String,
    val cid: String,
    val createdAt: Date,
)
