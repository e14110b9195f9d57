/*
 * Immutable record pairing a message id and cid with its creation time.
 */
package app.chat.receipts

import java.util.Date

data class MessageReceipt(
    val messageId: String,
    val cid: String,
    val createdAt: Date
)
