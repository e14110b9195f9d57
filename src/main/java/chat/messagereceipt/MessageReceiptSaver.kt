/*
 * Passes each receipt request unchanged to the repository's dao.b and returns nothing.
 */
package chat.messagereceipt

import app.ui.typing.o0_2

class MessageReceiptSaver(
    val messageReceiptRepository: MessageReceiptRepositoryImpl,
) {
    suspend fun saveReceipt(messageReceiptRequest: o0_2) {
        messageReceiptRepository.dao.b(messageReceiptRequest)
    }
}
