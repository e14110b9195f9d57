package profile.targetweight.viewstate;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.targetweight.TargetWeightFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * TargetWeightFragment's content, a compose lambda written out by hand: the goal-weight screen
 * over the fragment's store. Written from the fragment, its one caller.
 */
public final class TargetWeightContent implements Function2<Composer, Integer, Unit> {
    public final TargetWeightFragment fragment;

    public TargetWeightContent(TargetWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TargetWeightScreenKt.TargetWeightScreen(fragment.getViewModel(), composer, 0);
        return Unit.INSTANCE;
    }
}
