/*
 * Holds the ScaleViewState and the DelegateFactory-backed GlobalStateMachine provider handed in at
 * construction, both final and exposed as public fields.
 */
package app.meltato;

import app.chat.factory.GlobalStateMachine;

import scale.viewstate.ScaleViewState;

public final class MeltaToDependencies {
    public final ScaleViewState scaleViewState;
    public final dagger.internal.Provider<GlobalStateMachine> provider;

    public MeltaToDependencies(dagger.internal.DelegateFactory provider, ScaleViewState scaleViewState) {
        this.provider = provider;
        this.scaleViewState = scaleViewState;
    }
}
