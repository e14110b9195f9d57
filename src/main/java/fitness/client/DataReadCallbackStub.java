/*
 * Binder stub built with the IDataReadCallback descriptor that carries the TaskCompletionSource
 * for one data read. DataReadRequestExecutor puts it into the outgoing read request.
 */
package fitness.client;

import app.fitness.internal.n_2;

import java.util.Objects;

public final class DataReadCallbackStub extends n_2 {
    public final com.google.android.gms.tasks.TaskCompletionSource completionSource;

    public DataReadCallbackStub(FitnessDataClient fitnessDataClient, com.google.android.gms.tasks.TaskCompletionSource completionSource) {
        super("com.google.android.gms.fitness.internal.IDataReadCallback");
        this.completionSource = completionSource;
        // The client is only null-checked and not kept; a null client throws after
        // completionSource is already set.
        Objects.requireNonNull(fitnessDataClient);
    }
}
