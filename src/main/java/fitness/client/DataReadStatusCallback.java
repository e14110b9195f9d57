/*
 * Status-only callback for a data source request. When the remote side passes a Status to G,
 * TaskUtil completes the stored task with a null result on success or fails it with an
 * ApiException built from that status.
 */
package fitness.client;

import com.google.android.gms.common.api.Status;

import app.fitness.internal.z_2;

import java.util.Objects;

import com.google.android.gms.common.api.internal.TaskUtil;

public final class DataReadStatusCallback extends z_2 {
    public final com.google.android.gms.tasks.TaskCompletionSource completionSource;

    public DataReadStatusCallback(FitnessDataClient fitnessDataClient, com.google.android.gms.tasks.TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        Objects.requireNonNull(fitnessDataClient);
    }

    @Override
    public final void G(Status status) {
        TaskUtil.setResultOrApiException(status, null, this.completionSource);
    }
}
