/*
 * Returns the current value of the owner's dismissState, cast to SwipeDismissState. The value is
 * read on each call, so callers see the latest value instead of one captured at construction.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import kotlin.jvm.functions.Function0;

import swipe.SwipeDismissOwner;

public final class SwipeDismissStateProvider implements Function0 {
    public final SwipeDismissOwner owner;

    public SwipeDismissStateProvider(SwipeDismissOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (SwipeDismissState) this.owner.dismissState.getValue();
    }
}
