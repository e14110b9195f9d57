/*
 * reduce takes the date from a clear-measurements action and asks the BMI data middleware to
 * delete that day's entry; inject hands a store factory to the profile height fragment. Both
 * methods read the one model field, which has no constructor to set it and starts out null.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.height.ProfileHeightFragment;

import java.time.LocalDate;

import app.bmi.data.BmiDataFeature;
import app.bmi.data.BmiDataMiddleware;
import app.chat.factory.GlobalState;
import app.miberio.dsl.ReduceHandler;
import app.scale.action.ClearMeasurementsDataForDay;
import kotlin.coroutines.Continuation;
import dagger.android.AndroidInjector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profile.height.ProfileHeightStoreFactory;

public final class ProfileHeightSaver implements AndroidInjector<ProfileHeightFragment>, ReduceHandler {
    // Holds the BMI data feature when reducing, or the view model factory when injecting.
    public Object model;

    @Override
    public Object reduce(Object action, Object state, Continuation onActionSideEffectInvoker) {
        // The raw types let any action reach this method; anything but ClearMeasurementsDataForDay
        // fails here with ClassCastException.
        ClearMeasurementsDataForDay clearMeasurementsDataForDay = (ClearMeasurementsDataForDay) action;
        BmiDataMiddleware bmiDataMiddleware = ((BmiDataFeature) model).getBmiDataMiddleware();
        LocalDate localDate = clearMeasurementsDataForDay.getLocalDate();
        // The caller's continuation goes straight to deleteEntry. A COROUTINE_SUSPENDED result is
        // returned as is so the caller suspends, and any other result is replaced by Unit.
        Object result = bmiDataMiddleware.deleteEntry(localDate, onActionSideEffectInvoker);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void inject(ProfileHeightFragment profileHeightFragment) {
        // An unset model assigns null here, and a model holding the BMI feature makes the cast
        // throw ClassCastException.
        profileHeightFragment.viewModelFactory = (ProfileHeightStoreFactory) model;
    }
}
