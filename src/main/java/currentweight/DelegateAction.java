/*
 * Runs one of two unrelated no-argument actions, chosen by kind, using three untyped captured
 * objects whose meaning depends on that kind. Kind 0 copies a date picker's current date into one
 * state and sets another state to false. Every other kind launches a RegisterClickedAction
 * coroutine in the captured scope.
 */
package currentweight;

import com.jalvivo.obvibex.moretab.screens.referral.RegisterClickedAction;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramLogInFragment;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import picker.DatePickerState;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DelegateAction
        implements Function0
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter but the first field; the three objects are stored uncast, and
     * their types are checked only when invoke runs.
     */
    public DelegateAction(Object first, Object second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke()
    {
        int kind1 = kind;
        final Object first1 = first;
        final Object second1 = second;
        final Object third1 = third;
        // For kind 0, first must be a DatePickerState and second and third must be MutableState. Any other
        // kind needs an CoroutineScope, a ReferralProgramLogInFragment and a ReferralProgramState.Loaded;
        // wrong types throw ClassCastException.
        switch (kind1) {
            // Both writes run synchronously on the calling thread: the date goes into second
            // first, then false goes into third.
            case 0:
                ((MutableState)second1).setValue(((DatePickerState)first1).getCurrentDate());
                ((MutableState)third1).setValue(Boolean.FALSE);
                break;
            default:
                // launch returns at once and its Job is discarded; the coroutine starts in default
                // mode with no added context.
                BuildersKt.launch((CoroutineScope)first1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterClickedAction((ReferralProgramLogInFragment)second1, (ReferralProgramState.Loaded)third1, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
