package com.jalvivo.obvibex.stories.screen.band;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

/**
 * The static read may trigger DorteTroScreen's class initialization on the first call.
 */
public final class DorteTroFallbackLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the screen's static field; supplies no value.
        DynamicProvidableCompositionLocal compositionLocal = DorteTroScreen.pageLambda;
        return null;
    }
}
