/*
 * Holds the permission type, the open-preferred-activity flag and the mapper that turns them into
 * screen state. Instances come only through the nested factory, which supplies these values at
 * creation.
 */
package com.jalvivo.obvibex.permission

import androidx.lifecycle.ViewModel
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import app.di.factories2.PermissionViewStateMapper

class PermissionViewModel(
    val type: PermissionType,
    val openPreferredActivity: Boolean,
    val permissionViewStateMapper: PermissionViewStateMapper,
) : ViewModel() {

    fun interface PermissionViewModelFactory {
        fun create(permissionType: PermissionType, isOpenPreferredActivity: Boolean): PermissionViewModel
    }
}
