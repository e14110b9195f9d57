/*
 * Builds a PermissionViewModel for a given permission type and flag. Each call takes a new mapper
 * from the mapper provider of the injected dependency holder, so view models do not share one
 * mapper unless the provider hands back the same instance.
 */
package com.jalvivo.obvibex.permission;

import com.jalvivo.obvibex.reduxcore.permissions.PermissionType;

import navigation.EmptyPlaceholderKt;
import app.permission.PermissionViewStateMapper;

public final class PermissionRequestFactory implements PermissionViewModel.PermissionViewModelFactory {

    public final EmptyPlaceholderKt dependencies;

    public PermissionRequestFactory(EmptyPlaceholderKt emptyPlaceholderKt) {
        this.dependencies = emptyPlaceholderKt;
    }

    @Override
    public final PermissionViewModel create(PermissionType permissionType, boolean flag) {
        return new PermissionViewModel(permissionType, flag, (PermissionViewStateMapper) this.dependencies.mapperProvider.get());
    }
}
