package chat.sync

// Short description that gives the number of active channels instead of listing their ids.
fun SyncState.describe(): String {
    return buildString {
        append("SyncState(")
        append("userId='").append(this@describe.userId).append("'")
        // Writes only the count, never the ids, so output stays short however many channels there
        // are.
        append(", activeChannelIds.size=").append(this@describe.activeChannelIds.size)
        // Null dates and the raw value are appended as the text null.
        append(", lastSyncedAt=").append(this@describe.lastSyncedAt)
        append(", rawLastSyncedAt=").append(this@describe.rawLastSyncedAt)
        append(", markedAllReadAt=").append(this@describe.markedAllReadAt).append(")")
    }
}
