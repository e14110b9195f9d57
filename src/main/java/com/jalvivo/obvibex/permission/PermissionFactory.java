/*
 * Creates PermissionViewModel instances for a permission type and a flag for opening the preferred
 * activity, taking a view state mapper from the ViewModelState holder's state provider on each
 * call.
 */
package com.jalvivo.obvibex.permission;

import com.jalvivo.obvibex.reduxcore.permissions.PermissionType;

import app.di.factories2.PermissionViewStateMapper;
import app.permission3.ViewModelState;

public final class PermissionFactory implements PermissionViewModel.PermissionViewModelFactory {
    public final ViewModelState dependencies;

    public PermissionFactory(ViewModelState dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PermissionViewModel create(PermissionType permissionType, boolean isOpenPreferredActivity) {
        // The state provider's value is cast to the mapper type; another type throws
        // ClassCastException.
        PermissionViewStateMapper permissionViewStateMapper = (PermissionViewStateMapper) this.dependencies.state.get();
        return new PermissionViewModel(permissionType, isOpenPreferredActivity, permissionViewStateMapper);
    }
}
