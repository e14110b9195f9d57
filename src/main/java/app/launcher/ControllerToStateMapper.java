package app.launcher;

import androidx.compose.runtime.DisposableEffectScope;

import launching.ResultLauncher;

import kotlin.jvm.functions.Function1;

public final class ControllerToStateMapper implements Function1 {
    public final ResultLauncher launcher;
    public final BodyFatDataMiddlewareImpl controller;

    public ControllerToStateMapper(ResultLauncher resultLauncher, BodyFatDataMiddlewareImpl bodyFatDataMiddlewareImpl) {
        this.launcher = resultLauncher;
        this.controller = bodyFatDataMiddlewareImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        DisposableEffectScope composerEffect = (DisposableEffectScope) argument;
        ResultLauncher resultLauncher = this.launcher;
        BodyFatDataMiddlewareImpl bodyFatDataMiddlewareImpl = this.controller;
        // Launches with the controller when the effect starts. The returned ChapterState holds the
        // same launcher and controller. The DisposableEffectScope argument is only cast.
        resultLauncher.launch(bodyFatDataMiddlewareImpl);
        return new ChapterState(this.launcher, this.controller);
    }
}
