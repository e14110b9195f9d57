/*
 * Declares a suspending send of a receive receipt for a message, chat and recipient.
 */
package receipts

interface ReceiptSender {
    suspend fun sendReceiveReceipt(
        messageId: String,
        chatId: String,
        recipientId: String
    )
}
