// Stand-in for Stream Chat's sync status (io.getstream:stream-chat-android-client), which no registry serves.
// Where a message stands in reaching the server; the message actions offer a retry only for one whose sending
// failed for good.
package io.getstream.chat.android.models;

public enum SyncStatus {
    SYNC_NEEDED,
    COMPLETED,
    FAILED_PERMANENTLY,
    IN_PROGRESS,
    AWAITING_ATTACHMENTS,
}
