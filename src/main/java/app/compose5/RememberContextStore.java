/*
 * Builds a NavigationState for the composition and remembers it through a RememberSaver that pairs
 * StopCallback for saving with a NavControllerFactory holding the current Context for restoring.
 * The Context comes from the composition locals, and a factory lambda calling
 * NavControllers.create(context) is cached in the composer. After remember returns, each given
 * destination is added to the navigator.
 */
package app.compose5;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import app.regex.Destination;
import app.regex.NavigationState;

import saveable.RememberFunction;
import saveable.RememberSaver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RememberContextStore {
    @NotNull
    public static final NavigationState rememberContextStore(@NotNull final Destination[] destinations, @Nullable Composer composer) {
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // This copy has the same length and order as the caller's array and is passed to remember
        // as its inputs, so later writes to the caller's array do not touch it.
        final Object[] copy = Arrays.copyOf(destinations, destinations.length);
        StopCallback save = new StopCallback();
        NavControllerFactory restore = new NavControllerFactory(0, context);
        RememberSaver saver = new RememberSaver(save, restore);
        boolean changed = composer.changedInstance(context);
        Object factory = composer.rememberedValue();
        // Recreate the factory only when the context changed or nothing is remembered yet
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = (Function0<NavigationState>) () -> NavControllers.create(context);
            composer.updateRememberedValue(factory);
        }
        final NavigationState remember = (NavigationState) RememberFunction.remember(copy, saver, (Function0) factory, composer, 0, 4);
        // Runs on every call, whether the state was just created or restored; with two
        // destinations, navigator.destinations gets two add calls per call.
        for (final Destination destination : destinations) {
            remember.navigator.destinations.add(destination);
        }
        return remember;
    }
}
