package currentweight;

import com.jalvivo.obvibex.moretab.screens.referral.RegisterClickedAction;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramLogInFragment;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import picker.DatePickerState;

import app.compose.scope.v1_2;

public final class DelegateAction
        implements Function0
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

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
        // For kind 0, first must be a DatePickerState and second and third must be v1_2. Any other
        // kind needs an m0_2, a ReferralProgramLogInFragment and a ReferralProgramState.Loaded;
        // wrong types throw ClassCastException.
        switch (kind1) {
            // The picked date is written to second before third is set to false.
            case 0:
                ((v1_2)second1).setValue(((DatePickerState)first1).getCurrentDate());
                ((v1_2)third1).setValue(Boolean.FALSE);
                break;
            default:
                g_2.c((m0_2)first1, null, null, new RegisterClickedAction((ReferralProgramLogInFragment)second1, (ReferralProgramState.Loaded)third1, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
