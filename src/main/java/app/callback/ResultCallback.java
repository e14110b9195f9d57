/*
 * Callback given a non-null PermissionChainHolder and a non-null list of strings named
 * temporarilyGranted.
 */
package app.callback;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission.task.PermissionChainHolder;

public interface ResultCallback {
    void onResult(@NonNull PermissionChainHolder chain, @NonNull List<String> temporarilyGranted);
}
