package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import v1.ScreenFlags;

public final class RememberHolder implements Function3 {

    public RememberHolder(AnimatedStateKeys first, ScreenFlags second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        composer.q(-353972293);
        // getClass throws NullPointerException here if first is null.
        this.first.getClass();
        composer.q(1257603829);
        // The q and n calls are kept paired around each section so that they stay balanced.
        composer.n();
        PlayPauseClickHandler handler = PlayPauseClickHandler.INSTANCE;
        boolean changed = composer.p(handler);
        Object remembered = composer.H();
        // The stored FoodScoreMiddlewareImpl is rebuilt when p reports a change or when H returns
        // the Composer.Companion.getEmpty() marker. Otherwise the stored one is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new FoodScoreMiddlewareImpl(handler);
            composer.C(remembered);
        }

        FoodScoreMiddlewareImpl result = (FoodScoreMiddlewareImpl)remembered;
        composer.n();
        return result;
    }

    public final AnimatedStateKeys first;

    public final ScreenFlags second;
}
