/*
 * A composable-content callback with three bodies chosen by kind. Kind 0 draws NutritionRows for a
 * FoodScoreState2.Loaded, and any kind other than 0 and 1 draws SyvoTraScreen.screenContent for a
 * ContentState.Loaded. Kind 1 hosts the personal data screen of a PersonalDataFragment: it
 * collects the view model's state and remembers a reset callback and then a result listener in the
 * composer. It then draws PersonalDataScreen and registers the listener for the
 * request_data_success result. Remembered slots are matched by position, so these two remember
 * steps must keep this order on every pass.
 */
package app.foodscore2;

import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.measurement.ui.ContentState;
import app.personaldata.ui.PersonalDataResultListener;
import app.personaldata.ui.PersonalDataViewModelFunction;

import com.jalvivo.obvibex.personaldata.screens.ManagePersonalDataScreenKt;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataFragment;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import syvotra.SyvoTraScreen;

public final class PersonalDataContentLambda implements Function2 {
    public final int kind;
    public final Object owner;

    /**
     * kind selects the branch, and owner must match it: a FoodScoreState2.Loaded for 0, a
     * PersonalDataFragment for 1, and a ContentState.Loaded for any other value.
     */
    public PersonalDataContentLambda(int unused, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Shortcut for kind 1 when the owner is a PersonalDataFragment.
     */
    public PersonalDataContentLambda(PersonalDataFragment fragment) {
        kind = 1;
        owner = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    FoodScoreState2.Loaded state = (FoodScoreState2.Loaded) owner;
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    FoodScoreScreenKt.NutritionRows(state, c, RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    PersonalDataFragment fragment = (PersonalDataFragment) owner;
                    // lazyViewModel is used as a kotlin Lazy. getValue() is called twice below,
                    // and both calls yield the same instance once it is initialised.
                    Object lazyVM = fragment.lazyViewModel;
                    Composer c = (Composer) p1;
                    int flags = (Integer) p2;
                    if (((flags & 3) != 2 || !c.getSkipping())) {
                        // The screen sees PersonalDataState.Initial until the view model's state
                        // emits, then recomposes with each later value.
                        PersonalDataState state =
                                (PersonalDataState) SnapshotStateKt.collectAsState(
                                                ((PersonalDataViewModel) ((Lazy) lazyVM).getValue())
                                                        .getState(),
                                        PersonalDataState.Initial.INSTANCE,
                                        null,
                                        c,
                                        48,
                                        2)
                                        .getValue();
                        PersonalDataViewModel vm =
                                (PersonalDataViewModel) ((Lazy) lazyVM).getValue();
                        // changedInstance stores vm in the composer's slot table and reports
                        // whether it differs from the instance stored on the previous pass.
                        boolean vmChanged = c.changedInstance(vm);
                        Object reset = c.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();

                        // A new resetDataDeletion reference is built only when vmChanged is true
                        // or c.rememberedValue() returned the empty marker. Otherwise the value from c.rememberedValue() is
                        // reused, so the screen gets the same callback object while vm is
                        // unchanged.
                        if (vmChanged || reset == empty) {
                            reset =
                                    new PersonalDataViewModelFunction(
                                            vm);
                            c.updateRememberedValue(reset);
                        }

                        ManagePersonalDataScreenKt.PersonalDataScreen(
                                state, (Function0) reset, c, 0);

                        boolean fragChanged = c.changedInstance(fragment);
                        Object listener = c.rememberedValue();

                        // This follows the same remember pattern as the reset callback: a new
                        // PersonalDataResultListener is built only for a new fragment instance or
                        // an empty slot.
                        if (fragChanged || listener == empty) {
                            listener = new PersonalDataResultListener(fragment);
                            c.updateRememberedValue(listener);
                        }

                        // Register the result listener on the parent fragment manager while the fragment is alive
                        Function2 callback = (Function2) listener;
                        FragmentManager fm = fragment.getParentFragmentManager();
                        // Adapts the remembered Function2 to FragmentResultListener by forwarding
                        // the request key and the bundle.
                        FragmentResultListener result = (key, bundle) -> callback.invoke(key, bundle);
                        fm.getClass();
                        Lifecycle lifecycle = fragment.getLifecycle();

                        // The fragment manager keeps one listener per request key, so calling this
                        // on every composition replaces the earlier registration instead of adding
                        // another. Once the fragment is DESTROYED, registration is skipped.
                        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                            fm.setFragmentResultListener("request_data_success", fragment, result);
                        }
                    } else {
                        // Reached only when the low two bits of the flags equal 2 and the composer
                        // may skip. Nothing in this group is redrawn or registered again.
                        c.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ContentState.Loaded loaded = (ContentState.Loaded) owner;
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(9); the int argument is only unboxed.
                    SyvoTraScreen.screenContent(loaded, c, RecomposeScopeImplKt.updateChangedFlags(9));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
