/*
 * Restart lambda that holds every argument of FoodScoreMiddlewareImpl.renderPollOption and replays
 * them with the Composer on each invoke. The arguments are a Modifier, the Poll, one Option, three
 * ints, an options list, an enabled flag, and select and delete callbacks.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.models.Poll;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollOptionComposable implements Function2 {
    public final Modifier modifier;
    public final Poll poll;
    public final Option option;
    public final int first;
    public final int second;
    public final ArrayList options;
    public final int third;
    public final boolean enabled;
    public final Function0 onSelect;
    public final Function0 onDelete;

    /**
     * The final int parameter is not stored; invoke builds the flags from the constant 1 instead.
     */
    public PollOptionComposable(Modifier modifier, Poll poll, Option option, int n, int n2, ArrayList arrayList, int n3, boolean bl2, Function0 function0, Function0 function02, int n4) {
        this.modifier = modifier;
        this.poll = poll;
        this.option = option;
        this.first = n;
        this.second = n2;
        this.options = arrayList;
        this.third = n3;
        this.enabled = bl2;
        this.onSelect = function0;
        this.onDelete = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments keep the constructor's order, so the ints first, second and third sit between
        // the Option and the options list, and third comes after that list, in the same positions
        // they had when passed in.
        FoodScoreMiddlewareImpl.renderPollOption(this.modifier, this.poll, this.option, this.first, this.second, this.options, this.third, this.enabled, this.onSelect, this.onDelete, composer, n);
        return Unit.INSTANCE;
    }
}
