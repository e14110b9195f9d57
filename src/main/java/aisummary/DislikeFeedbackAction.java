/*
 * Tap handler for the dislike button of the AI feedback banner. It first cancels any animation job
 * held in the shared job state. If DISLIKE is already selected, it passes null to onSelect and
 * launches FeedbackBannerAnimationCoroutine on the four Animatables. Otherwise it launches
 * FeedbackBannerDismissCoroutine, which also gets the select and hide callbacks and the visible
 * state. The new job is stored back, so a later tap stops it before starting its own.
 */
package aisummary;

import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DislikeFeedbackAction implements Function0 {
    public final Animatable alphaAnimatable;
    public final MutableState jobState;
    public final Function1 onHide;
    public final Function1 onSelect;
    public final Animatable offsetAnimatable;
    public final Animatable rotationAnimatable;
    public final Animatable scaleAnimatable;
    public final CoroutineScope scope;
    public final AiFeedbackBannerSelection selection;
    public final MutableState visibleState;

    public DislikeFeedbackAction(
            AiFeedbackBannerSelection selection,
            Function1 onSelect,
            CoroutineScope scope,
            MutableState jobState,
            Animatable alphaAnimatable,
            Animatable scaleAnimatable,
            Animatable offsetAnimatable,
            Animatable rotationAnimatable,
            Function1 onHide,
            MutableState visibleState) {
        this.selection = selection;
        this.onSelect = onSelect;
        this.scope = scope;
        this.jobState = jobState;
        this.alphaAnimatable = alphaAnimatable;
        this.scaleAnimatable = scaleAnimatable;
        this.offsetAnimatable = offsetAnimatable;
        this.rotationAnimatable = rotationAnimatable;
        this.onHide = onHide;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.jobState.getValue();
        // The stored job is null before the first tap, and cancelling a job that has already
        // finished has no effect.
        if (job != null) {
            job.cancel(null);
        }
        // The enum constant is compared by identity, so a null selection takes the else branch.
        if (this.selection == AiFeedbackBannerSelection.DISLIKE) {
            this.onSelect.invoke(null);
            // The launch result replaces the stored job, so the state holds the handle the next
            // tap will cancel.
            this.jobState.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackBannerAnimationCoroutine(this.alphaAnimatable, this.scaleAnimatable, this.offsetAnimatable, this.rotationAnimatable, null)));
        } else {
            this.jobState.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackBannerDismissCoroutine(this.onSelect, this.onHide, this.alphaAnimatable, this.scaleAnimatable, this.offsetAnimatable, this.rotationAnimatable, null, this.visibleState)));
        }
        return Unit.INSTANCE;
    }
}
