/*
 * Builds the ButtonComposables for a transition from up to three optional animations. When an
 * animation is null, its slot in the result is null. The first two animations each get a pair of
 * objects built from both program states. The third uses a CourseState taken from whichever state
 * has progress, and the side checked first depends on whether the transition is still before
 * entering.
 */
package app.util.hash;

import androidx.compose.animation.EnterExitState;

import events.Transition;

import state.CourseState;

public final class TransitionInitializer implements TransitionBuilder {
    public final Transition.Animation firstAnimation;
    public final Transition.Animation secondAnimation;
    public final Transition transition;
    public final NorteTixState norteTixState;
    public final SecondaryProgramState secondaryProgramState;
    public final Transition.Animation thirdAnimation;

    public TransitionInitializer(Transition.Animation animation, Transition.Animation animation2, Transition transition, NorteTixState norteTixState, SecondaryProgramState secondaryProgramState, Transition.Animation animation3) {
        this.firstAnimation = animation;
        this.secondAnimation = animation2;
        this.transition = transition;
        this.norteTixState = norteTixState;
        this.secondaryProgramState = secondaryProgramState;
        this.thirdAnimation = animation3;
    }

    @Override
    public final ButtonComposables init() {
        Transition.Animation.AnimationResult secondResult;
        CourseState courseState;
        Transition.Animation animation = this.firstAnimation;
        NorteTixState norteTixState = this.norteTixState;
        SecondaryProgramState secondaryProgramState = this.secondaryProgramState;
        // A new OnboardingState and ProgramStateLambda are made on each init call, both wrapping
        // the same two states.
        Transition.Animation.AnimationResult firstResult = animation != null ? animation.animate(new OnboardingState(norteTixState, secondaryProgramState), new ProgramStateLambda(norteTixState, secondaryProgramState)) : null;
        Transition.Animation animation2 = this.secondAnimation;
        if (animation2 != null) {
            secondResult = animation2.animate(new ChatViewStateMapper(norteTixState, secondaryProgramState), new ImageCache(norteTixState, secondaryProgramState));
        } else {
            secondResult = null;
        }
        // The entering side is checked first before entering, the other side otherwise.
        if (this.transition.transitionState.currentState() == EnterExitState.PreEnter) {
            // data() is read again on each branch, so the progress seen is whatever each state
            // holds at the time init runs.
            VersionedProgressState versionedProgressState = this.norteTixState.data().progress;
            if (versionedProgressState != null) {
                courseState = new CourseState(versionedProgressState.value);
            } else {
                VersionedProgressState versionedProgressState2 = this.secondaryProgramState.data().progress;
                if (versionedProgressState2 != null) {
                    courseState = new CourseState(versionedProgressState2.value);
                } else {
                    // A null courseState still reaches ImageSource below; it happens only when
                    // neither state has progress.
                    courseState = null;
                }
            }
        } else {
            // Example: if the state is not PreEnter, the secondary progress is null and the
            // norteTix progress holds value v, then the CourseState is built from v.
            VersionedProgressState versionedProgressState3 = this.secondaryProgramState.data().progress;
            if (versionedProgressState3 != null) {
                courseState = new CourseState(versionedProgressState3.value);
            } else {
                VersionedProgressState versionedProgressState4 = this.norteTixState.data().progress;
                if (versionedProgressState4 != null) {
                    courseState = new CourseState(versionedProgressState4.value);
                } else {
                    courseState = null;
                }
            }
        }
        Transition.Animation animation3 = this.thirdAnimation;
        // The course state is used only for the third animation, and it is computed even when that
        // animation is null.
        return new ButtonComposables(firstResult, secondResult, animation3 != null ? animation3.animate(FeedSource.INSTANCE, new ImageSource(courseState, this.norteTixState, this.secondaryProgramState)) : null);
    }
}
