/*
 * Generic chain step that uses checkSelfPermission to sort each permission in allPermissions into
 * granted or still needed. If nothing is needed it moves to the next task; otherwise it asks
 * through the request's request method.
 */
package app.permission.task

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class StandardPermissionTask(permissionRequest: PermissionRequest) : PermissionChainTask(permissionRequest) {
    override fun request() {
        val permissionsToRequest = arrayListOf<String>()
        with(permissionRequest) {
            for (permission in allPermissions) {

                // Retrieve the current status of the permission
                if (ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions += permission
                } else {
                    permissionsToRequest += permission
                }
            }
            if (permissionsToRequest.isEmpty()) {
                next()
            } else {
                // The whole allPermissions list is passed, granted ones included.
                request(allPermissions, this@StandardPermissionTask)
            }
        }
    }

    override fun requestPermissions(permissions: MutableList<String>) {
        // A HashSet merges granted and given permissions without duplicates. For example, granted
        // {A} plus [A, B] gives {A, B}, and all of them are requested; next() runs only when both
        // are empty.
        val arrayList = HashSet(permissionRequest.grantedPermissions)
        arrayList.addAll(permissions)
        if (arrayList.isNotEmpty()) {
            permissionRequest.request(arrayList, this)
        } else {
            next()
        }
    }
}
