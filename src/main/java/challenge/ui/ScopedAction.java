/*
 * Launches a ChallengeVideoCoroutine for a video, its props and a callback in a captured coroutine
 * scope each time this no-argument action runs. The launch is fire-and-forget, so invoke returns
 * at once and every call starts a new coroutine.
 */
package challenge.ui;

import app.challenges.details.ChallengeVideoProps;

import challenge.Video;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedAction implements Function0 {
    public final CoroutineScope scope;
    public final ChallengeVideoProps videoProps;
    public final Video video;
    public final Function0 callback;

    public ScopedAction(CoroutineScope this_runCoroutine, ChallengeVideoProps challengeVideoProps, Video video, Function0 function0) {
        this.scope = this_runCoroutine;
        this.videoProps = challengeVideoProps;
        this.video = video;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope this_runCoroutine = this.scope;
        // The empty context leaves the scope's own dispatcher and job in charge of the launched
        // coroutine.
        BuildersKt.launch(this_runCoroutine, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeVideoCoroutine(this.videoProps, this.video, this.callback, null));
        return Unit.INSTANCE;
    }
}
