/*
 * Holds one PermissionViewStateMapperFactory, set once in the constructor and exposed as the state
 * field.
 */
package app.permission3;

import app.di.factories2.PermissionViewStateMapperFactory;

public final class ViewModelState {
    public final PermissionViewStateMapperFactory state;

    public ViewModelState(PermissionViewStateMapperFactory zProviderFactory) {
        this.state = zProviderFactory;
    }
}
