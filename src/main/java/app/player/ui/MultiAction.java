/*
 * Callback with two behaviours picked by classId, both launching a coroutine in the captured scope
 * with the empty context and default start. Id 0 launches MuteToggleAction with $first as a
 * callback and $second as a volume state.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.welrerio.ui.ChallengeViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import app.player.ui.ChallengesVideoPlayerKt;

public final class MultiAction implements Function0 {
    public final int classId;
    public final Object $first;
    public final CoroutineScope $scope;
    public final Object $second;

    /**
     * classId comes last in the parameters though it is stored first; $first and $second are
     * untyped and cast only in invoke, so a pair that does not fit the id fails with
     * ClassCastException when called.
     */
    public MultiAction(CoroutineScope scope, Object first, Object second, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$first = first;
        this.$second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MuteToggleAction((Function0) this.$first, (VolumeState) this.$second, null));
                return Unit.INSTANCE;
            // Any other id: $first is a Boolean state set to true right away, before
            // ThirdStateEffect is handed to BuildersKt.launch.
            default:
                ((MutableState) this.$first).setValue(Boolean.TRUE);
                BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChallengesVideoPlayerKt.ThirdStateEffect((ChallengeViewState) this.$second, null));
                return Unit.INSTANCE;
        }
    }
}
