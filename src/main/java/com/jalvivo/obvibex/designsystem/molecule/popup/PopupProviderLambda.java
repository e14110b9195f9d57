/*
 * Variant 0 returns Unit. Any other variant searches the providers of AlgorithmRegistry.Default
 * and returns the first one that passes the ValuePropertyReference filter, typed as
 * AlgorithmRegistry. When no provider qualifies, it throws instead of returning null, so at least
 * one suitable provider must be registered before a non-zero variant is invoked.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup;

import algorithm.AlgorithmRegistry;
import algorithm.ValuePropertyReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sequences.SequenceFunctions;

public final class PopupProviderLambda implements Function0 {
    public final int variant;

    public PopupProviderLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                {
                    // First registered provider that passes the filter.
                    Object provider = SequenceFunctions.firstOrNull(SequenceFunctions.filter(CollectionsKt.M(CollectionsKt.L0(AlgorithmRegistry.Default.providers)), ValuePropertyReference.INSTANCE));
                    // This is reached both when the registry is empty and when every provider
                    // fails the filter, and both cases raise the same IllegalStateException.
                    if (provider == null) {
                        throw new IllegalStateException("No providers registered. Please provide a dependency or register provider explicitly");
                    }
                    // The match is cast to AlgorithmRegistry, so a provider of another type that
                    // passes the filter would fail here with ClassCastException.
                    return (AlgorithmRegistry) provider;
                }
        }
    }
}
