/*
 * Chain step for MANAGE_EXTERNAL_STORAGE: it checks Environment.isExternalStorageManager and
 * either calls next() or hands the missing permission to the result callback. requestPermissions
 * passes the request and this task to the fragment's requestChain.
 */
package app.permission.task

import android.Manifest
import android.os.Build
import android.os.Environment

internal class ManageStoragePermissionTask(permissionRequest: PermissionRequest) : PermissionChainTask(permissionRequest) {
    override fun request() {
        with(permissionRequest) {
            // Below Android R the step is skipped even when the permission is declared. The SDK
            // check guards isExternalStorageManager, which exists only from R.
            if (manifestPermissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    next()                                    // permission already granted
                } else {
                    if (resultCallback != null) {
                        resultCallback!!.onResult(holder, arrayListOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
                    } else {
                        next()                                // no callback -> move on
                    }
                }
            } else {
                next()                                        // not requesting this permission
            }
        }
    }

    override fun requestPermissions(permissions: MutableList<String>) {
        permissionRequest.fragment().requestChain(permissionRequest, this)
    }
}
