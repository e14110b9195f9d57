// Stand-in for Stream Chat's sync status (io.getstream:stream-chat-android-client), which no registry serves.
// Where a message stands in reaching the server; the message actions offer a retry only for one whose sending
// failed for good. The chat database stores it as its status code.
package io.getstream.chat.android.models;

public enum SyncStatus {
    SYNC_NEEDED(-1),
    COMPLETED(1),
    FAILED_PERMANENTLY(2),
    IN_PROGRESS(3),
    AWAITING_ATTACHMENTS(4);

    public final int status;

    SyncStatus(int status) {
        this.status = status;
    }

    /** The status with this code, or null for an unknown code. */
    public static SyncStatus fromInt(int status) {
        for (SyncStatus value : values()) {
            if (value.status == status) return value;
        }
        return null;
    }
}
