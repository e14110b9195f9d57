/*
 * Runs after an upload. It deletes stored events and identifys up to the given timestamps, then
 * clears M. If the stored count is still above w it posts another p call to O; otherwise it sets D
 * to false and copies x into E.
 */
package app.analytics.android;

public final class UploadCompletionRunnable implements Runnable {
    public final long eventsTimestamp;
    public final long identifysTimestamp;
    public final AmplitudeClient owner;

    public UploadCompletionRunnable(AmplitudeClient amplitudeClient, long j, long j2) {
        this.owner = amplitudeClient;
        this.eventsTimestamp = j;
        this.identifysTimestamp = j2;
    }

    @Override
    public final void run() {
        AmplitudeClient amplitudeClient = this.owner;
        long j = this.eventsTimestamp;
        // A negative timestamp skips this table. For example, -1 leaves events untouched, while 0
        // or more deletes up to that value.
        if (j >= 0) {
            // Each delete holds the lock on c, so other code that synchronizes on c cannot
            // interleave with it.
            synchronized (amplitudeClient.c) {
                amplitudeClient.c.deleteUpTo(j, "events");
            }
        }
        long j2 = this.identifysTimestamp;
        if (j2 >= 0) {
            synchronized (amplitudeClient.c) {
                amplitudeClient.c.deleteUpTo(j2, "identifys");
            }
        }
        // Cleared before the count check, so the posted follow-up runs with M already false.
        amplitudeClient.M.set(false);
        // Still above the threshold: schedule another upload.
        if (amplitudeClient.c.getEventCount() > amplitudeClient.w) {
            amplitudeClient.O.postTask(new Runnable() {
                @Override
                public final void run() {
                    AmplitudeClient amplitudeClient = UploadCompletionRunnable.this.owner;
                    // D is read when the posted task runs, not when it is posted.
                    amplitudeClient.p(amplitudeClient.D);
                }
            });
            return;
        }
        // Reached only when the event count is at or below w.
        amplitudeClient.D = false;
        amplitudeClient.E = amplitudeClient.x;
    }
}
