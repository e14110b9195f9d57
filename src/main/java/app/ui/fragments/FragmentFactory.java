package app.ui.fragments;

import app.store.SharedStore;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a new SharedStore each time it is invoked.
 */
public final class FragmentFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new SharedStore();
    }
}
