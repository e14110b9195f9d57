/*
 * Adapts the manager's receiptProvider into a Function0: each invoke calls that provider again and
 * casts its result to ReceiptTracker, so no tracker is cached here.
 */
package app.chat.receipts;

import kotlin.jvm.functions.Function0;

import tracking.ReceiptTracker;

public final class ProviderSupplier implements Function0 {

    public final MessageReceiptManager messageReceiptManager;

    public ProviderSupplier(MessageReceiptManager messageReceiptManager) {
        this.messageReceiptManager = messageReceiptManager;
    }

    @Override
    public final Object invoke() {
        return (ReceiptTracker) this.messageReceiptManager.receiptProvider.invoke();
    }
}
