/*
 * Returns Boolean true only when skipUnread is false, the reader's unread count is zero and its
 * tracker is enabled; any other combination gives false.
 */
package app.ui4;

import app.ui.modifier.ChatLabels;

import kotlin.jvm.functions.Function0;

public final class UnreadStateCheck implements Function0 {

    public final boolean skipUnread;
    public final ChatLabels reader;

    public UnreadStateCheck(ChatLabels reader, boolean skipUnread) {
        super();
        this.skipUnread = skipUnread;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        // && short-circuits, so once skipUnread is true neither getUnreadCount nor the tracker is
        // queried.
        if (!this.skipUnread && this.reader.getUnreadCount() == 0 && this.reader.tracker.isEnabled()) {
            result = true;
        }
        return Boolean.valueOf(result);
    }
}
