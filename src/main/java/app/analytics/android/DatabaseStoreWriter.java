/*
 * Copies five values from the client held in other into a SQLite database, using the storage
 * helper c of the client held in client. The device and user ids go under "store" as values.
 * Opt-out, previous session id and last event time go under "long_store" as longs.
 */
package app.analytics.android;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseStoreWriter {
    public final AmplitudeClient client;
    public final AmplitudeClient other;

    public DatabaseStoreWriter(AmplitudeClient amplitudeClient, AmplitudeClient amplitudeClient2) {
        this.client = amplitudeClient;
        this.other = amplitudeClient2;
    }

    public final void saveState(SQLiteDatabase sQLiteDatabase) {
        AmplitudeClient amplitudeClient = this.client;
        amplitudeClient.c.storeValue(sQLiteDatabase, "store", "device_id", this.other.g);
        amplitudeClient.c.storeValue(sQLiteDatabase, "store", "user_id", this.other.f);
        // The boolean k is written through storeLongValue, as 1L when true and 0L when false.
        amplitudeClient.c.storeLongValue(sQLiteDatabase, "long_store", "opt_out", this.other.k ? 1L : 0L);
        amplitudeClient.c.storeLongValue(sQLiteDatabase, "long_store", "previous_session_id", this.other.p);
        amplitudeClient.c.storeLongValue(sQLiteDatabase, "long_store", "last_event_time", this.other.t);
    }
}
