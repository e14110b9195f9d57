/*
 * Declares one non-suspending call that queues a receive receipt by message id.
 */
package receipts

interface ReceiptQueue {
    fun enqueueReceiveReceipt(messageId: String)
}
