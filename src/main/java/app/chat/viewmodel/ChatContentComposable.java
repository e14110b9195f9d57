package app.chat.viewmodel;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatContentComposable implements Function2 {

    public final DialogViewModel viewModel;
    /**
     * The int argument is not stored.
     */
    public ChatContentComposable(DialogViewModel dialogViewModel, int i) {
        this.viewModel = dialogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes a constant 1 through r3_2.b instead of caller flags.
        TrackCycleChangedModalScreenKt.TrackCycleChangedModalScreen(viewModel, composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
