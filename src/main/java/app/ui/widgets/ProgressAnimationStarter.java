/*
 * Runnable that acts only when the bar holds a running animation in field a, replacing it with a
 * finishing sequence; otherwise it just clears field e. The sequence is two ordered animator sets
 * played one after the other. The new outer set is wrapped, stored in field b and started through
 * that field.
 */
package app.ui.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import zendesk.commonui.AlmostRealProgressBar;

public final class ProgressAnimationStarter implements Runnable {

    public final AlmostRealProgressBar progressBar;

    public ProgressAnimationStarter(AlmostRealProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Completes the running progress, fades the bar out, then resets it to zero and visible again.
    @Override
    public final void run() {
        progressBar.e = null;
        AlmostRealProgressBar.b_2 currentAnimation = progressBar.a;
        // With no current animation there is nothing to finish, so the bar's progress and alpha
        // are left as they are.
        if (currentAnimation != null) {
            currentAnimation.a.cancel();
            progressBar.a = null;
            // Progress is read after the cancel, so the first animator starts from wherever the
            // cancelled animation stopped.
            ObjectAnimator progressAnim = progressBar.a(progressBar.getProgress(), 100, 300L);
            ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(progressBar, "alpha", new float[]{1.0f, 0.0f});
            fadeOutAnim.setDuration(100L);
            ObjectAnimator progressResetAnim = progressBar.a(100, 0, 0L);
            ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(progressBar, "alpha", new float[]{0.0f, 1.0f});
            fadeInAnim.setDuration(0L);
            AnimatorSet fadeOutSet = new AnimatorSet();
            fadeOutSet.play(progressAnim).before(fadeOutAnim);
            AnimatorSet fadeInSet = new AnimatorSet();
            fadeInSet.play(progressResetAnim).before(fadeInAnim);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(300L);
            // The outer order plays the progress-then-fade-out set first and the
            // reset-then-fade-in set second, so the drop back to 0 happens while alpha is 0 and
            // the bar reappears already reset.
            animSet.play(fadeOutSet).before(fadeInSet);
            progressBar.b = new AlmostRealProgressBar.b_2(animSet);
            progressBar.b.a.start();
        }
    }
}
