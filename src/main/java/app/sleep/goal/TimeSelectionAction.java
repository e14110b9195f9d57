/*
 * No-argument action with two bodies, chosen by kind. Kind 0 reads hour and minute text from two
 * TextItemStates and passes their total in minutes to a Function1. Any other kind launches
 * ArticleScreenKt.CloseClickHandler in a coroutine scope. The three Object fields mean different
 * things for each kind, so the caller must supply types that match the casts in the branch that
 * runs.
 */
package app.sleep.goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.components.TextItemState;
import guidance.ArticleScreenKt;
import guidance.ArticleViewState;

public final class TimeSelectionAction implements Function0 {
    public final int kind;
    public final Object onTimeSet;
    public final Object startInput;
    public final Object endInput;

    /**
     * The arguments land in startInput, endInput and onTimeSet in that order, and the kind comes
     * last.
     */
    public TimeSelectionAction(Object object, Object object2, Object object3, int n11) {
        this.kind = n11;
        this.startInput = object;
        this.endInput = object2;
        this.onTimeSet = object3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TextItemState start = (TextItemState) this.startInput;
                TextItemState end = (TextItemState) this.endInput;
                Function1 callback = (Function1) this.onTimeSet;
                Integer hours = StringsKt.toIntOrNull(start.getTextState());
                // If either text does not parse as an int, for example an empty field or "7h", the
                // callback is not called and nothing happens.
                if (hours != null) {
                    int hourValue = hours.intValue();
                    Integer minutes = StringsKt.toIntOrNull(end.getTextState());
                    // For example, "7" and "30" give 7 * 60 + 30 = 450 minutes. toIntOrNull also
                    // accepts a leading sign, so "-1" parses.
                    if (minutes != null) {
                        // Hours and minutes are combined into total minutes
                        callback.invoke(hourValue * 60 + minutes.intValue());
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.startInput;
                ArticleViewState viewState = (ArticleViewState) this.endInput;
                MutableIntState callback = (MutableIntState) this.onTimeSet;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ArticleScreenKt.CloseClickHandler(viewState, callback, null));
                return Unit.INSTANCE;
            }
        }
    }
}
