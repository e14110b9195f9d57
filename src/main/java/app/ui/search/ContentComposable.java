package app.ui.search;

import actions.ActionFlow;

import androidx.compose.runtime.Composer;

import solmelin.stories.WelcomeScreenProps;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.i2_2;

public final class ContentComposable implements Function2 {

    public final WelcomeScreenProps props;

    public final ActionFlow actionFlow;
    public final i2_2 padding;
    public final int changed;

    public ContentComposable(WelcomeScreenProps welcomeScreenProps, ActionFlow actionFlow, i2_2 padding, int i) {
        this.props = welcomeScreenProps;
        this.actionFlow = actionFlow;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WelcomePageKt.WelcomePage(this.props, this.actionFlow, this.padding, composer, r3_2.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
