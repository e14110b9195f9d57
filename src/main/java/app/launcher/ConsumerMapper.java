/*
 * Acts as a DisposableEffect setup body. When run, it launches the stored ResultLauncher with the
 * controller and returns a ControllerEffects.CancelAction built from the same launcher and
 * controller.
 */
package app.launcher;

import androidx.compose.runtime.DisposableEffectScope;

import launching.ResultLauncher;

import kotlin.jvm.functions.Function1;

public final class ConsumerMapper implements Function1 {
    public final ResultLauncher launcher;
    public final ComposeBlockComposables controller;

    public ConsumerMapper(ResultLauncher resultLauncher, ComposeBlockComposables composeBlockComposables) {
        this.launcher = resultLauncher;
        this.controller = composeBlockComposables;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The argument is only cast; anything other than a DisposableEffectScope throws
        // ClassCastException.
        DisposableEffectScope composerEffect = (DisposableEffectScope) argument;
        ResultLauncher resultLauncher = this.launcher;
        ComposeBlockComposables composeBlockComposables = this.controller;
        // The launch happens before the returned handle is created, so if launch throws, no
        // CancelAction is produced.
        resultLauncher.launch(composeBlockComposables);
        return new ControllerEffects.CancelAction(this.launcher, this.controller);
    }
}
