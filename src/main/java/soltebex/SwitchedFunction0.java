/*
 * Packs three unrelated no-argument callbacks into one class, with the integer kind choosing the
 * branch and two untyped captured objects as its inputs. invoke casts first and second to the
 * types its branch expects and returns that branch's result. Kind 0 launches a coroutine, kind 1
 * calls VoiceInputLayoutKt.i, and every other kind calls JsonNamesMapKt.a.
 */
package soltebex;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchedFunction0 implements Function0 {
    /**
     * Only 0 and 1 have their own branches. Any other value, such as 2 or -1, runs the default
     * branch.
     */
    public final int kind;
    /**
     * first and second have no static type, so a pairing that does not match kind only shows up as
     * a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public SwitchedFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;

        // kind selects which of the merged lambdas runs
        switch (kind) {
            // Kind 0 needs a CoroutineScope and a SolteBexViewState, and returns Unit.
            case 0:
                CoroutineScope scope = (CoroutineScope) first;
                SolteBexViewState state = (SolteBexViewState) second;
                SolteBexAppBarAction3Lambda action = new SolteBexAppBarAction3Lambda(state, null);
                // launch returns at once, so this branch yields Unit no matter how the coroutine
                // later ends.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                result = Unit.INSTANCE;
                return result;

            case 1:
                // Kind 1 needs a Context in first and a MutableState in second, and returns
                // whatever VoiceInputLayoutKt.i returns.
                Context context = (Context) first;
                MutableState micAvailable = (MutableState) second;
                result = VoiceInputLayoutKt.i(context, micAvailable);
                return result;

            default:
                // The default branch needs a SerialDescriptor in first and a Json instance in
                // second.
                SerialDescriptor serialDescriptor = (SerialDescriptor) first;
                Json json = (Json) second;
                result = JsonNamesMapKt.a(serialDescriptor, json);
                return result;
        }
    }
}
