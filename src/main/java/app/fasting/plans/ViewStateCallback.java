/*
 * Acts as a one-argument callback whose behaviour depends on index. With 0, it treats target as a
 * FastingPlansFragment and dispatches a show-fasting-plans event that carries the Boolean value.
 * With any other index, it forwards the value to target as a Function1 and returns that call's
 * result.
 */
package app.fasting.plans;

import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment;

import app.activity.FastingAction;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStateCallback
implements Function1 {
    public final int index;
    public final Object target;

    public ViewStateCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        Object target = this.target;
        // Case 0 falls out of the switch to the code below, while the default branch returns
        // before reaching it.
        switch (index) {
            default: {
                return ((Function1)target).invoke(value);
            }
            case 0: 
        }
        FastingPlansFragment fastingPlansFragment = (FastingPlansFragment)target;
        // The value must be a Boolean. For example, true dispatches
        // SendShowFastingPlansEvent(true).
        boolean show = ((Boolean)value).booleanValue();
        FastingPlansViewModel fastingPlansViewModel = (FastingPlansViewModel)fastingPlansFragment.viewModel.getValue();
        fastingPlansViewModel.dispatchAction(new FastingAction.SendShowFastingPlansEvent(show));
        return Unit.INSTANCE;
    }
}
