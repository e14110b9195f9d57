/*
 * Callback given a non-null PermissionChainStarter and a non-null raw ArrayList named notGranted.
 */
package app.callback;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.permission.task.PermissionChainStarter;

public interface ListResultCallback {
    void onResult(@NonNull PermissionChainStarter chain, @NonNull ArrayList notGranted);
}
