/*
 * Builds a new ConnectionReducer from fresh state and event reducers on every get() call. create()
 * just returns a new factory, since there are no dependencies to supply.
 */
package app.factories7;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory {

    public static ComponentFactory create() {
        return new ComponentFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ConnectionStateReducer stateReducer = new ConnectionStateReducer();
        ConnectionEventReducer eventReducer = new ConnectionEventReducer();
        return new ConnectionReducer(stateReducer, eventReducer);
    }
}
