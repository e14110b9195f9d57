/*
 * Splits a list of Android permission names into a normal set and a special set, using membership
 * in SpecialPermissions.permissions. Background location and notifications are then moved back to
 * the normal set on the API and target levels checked below. The result is a new PermissionRequest
 * holding both sets, the activity and empty result sets. fragment must be assigned before
 * createRequest is called.
 */
package permissions.request

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.permission.task.PermissionRequest
import special.SpecialPermissions

class PermissionRequestFactory {

    var fragment: FragmentActivity? = null

    fun createRequest(permissions: List<String>): PermissionRequest {
        // LinkedHashSet keeps the caller's order and collapses duplicates. A permission listed
        // twice lands in one set once.
        val normalPermissions = LinkedHashSet<String>()
        val specialPermissions = LinkedHashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        // This throws NullPointerException if fragment was never assigned. The local copy pins one
        // activity for both the target SDK read and the request.
        val fragment = this.fragment!!
        val targetSdkInt = fragment.applicationInfo.targetSdkVersion
        for (permission in permissions) {
            val isSpecial = SpecialPermissions.permissions.contains(permission)
            if (isSpecial) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // On API 29 (Q), background location leaves the special set whatever the target SDK. A
            // device on Q with target 30 still requests it normally.
            if (sdkInt == Build.VERSION_CODES.Q) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else if (sdkInt == Build.VERSION_CODES.R && targetSdkInt < Build.VERSION_CODES.R) {
                // When target the API below R on Android 11,
                // ACCESS_BACKGROUND_LOCATION permission should be granted normally
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        // On Android 13+ with target API 33+,
        // POST_NOTIFICATIONS is requested like a normal permission
        if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU && targetSdkInt >= 33) {
                specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
                normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Every result set starts empty and requestCode starts at -1, so no state is shared
        // between requests made by this factory.
        return PermissionRequest().apply {
            requestCode = -1
            grantedPermissions = LinkedHashSet()
            deniedPermissions = LinkedHashSet()
            permanentlyDeniedPermissions = LinkedHashSet()
            rationalePermissions = LinkedHashSet()
            shownRationalePermissions = LinkedHashSet()
            pendingPermissions = LinkedHashSet()
            resultPermissions = LinkedHashSet()
            this.fragment = fragment
            this.normalPermissions = normalPermissions
            this.specialPermissions = specialPermissions
        }
    }
}
