/*
 * Runs a workout on one container that swaps between exercise, rest and finish fragments, with a
 * pause fragment stacked on top. The presenter decides what comes next and calls back through the
 * view methods. Fragment events such as completed exercise, finished rest, next, pause, restart,
 * survey, rating and comment are forwarded to it. onCreate wires the binding, injection, sound
 * player and presenter, then starts the workout. The timer pauses on stop and resumes on start
 * unless the pause screen is showing.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvivo.obvibex.databinding.ActivityActiveWorkoutBinding;
import com.jalvivo.obvibex.di.component.ActiveWorkoutComponent;
import com.jalvivo.obvibex.di.module.ActiveWorkoutModule;
import com.jalvivo.obvibex.domain.objects.training.Exercise;
import com.jalvivo.obvibex.domain.objects.training.SurveyAnswer;
import com.jalvivo.obvibex.presentation.action.Action;
import com.jalvivo.obvibex.presentation.core.base.BaseToolbarActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.entity.ActiveExercise;
import com.jalvivo.obvibex.presentation.entity.Rest;
import com.jalvivo.obvibex.presentation.sound.SoundPlayer;
import com.jalvivo.obvibex.presentation.utils.locale.LocaleUtils;
import com.jalvivo.obvibex.presentation.view.scheduling.SchedulingActivity;
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm;
import com.jalvivo.obvibex.presentation.view.workouts.active.countdown.CountdownSound;
import com.jalvivo.obvibex.presentation.view.workouts.active.exercise.ActiveExerciseFragment;
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative.WorkoutFinishFlowActivity;
import com.jalvivo.obvibex.presentation.view.workouts.active.finish.feedback.WorkoutFinishFragment;
import com.jalvivo.obvibex.presentation.view.workouts.active.pause.PauseWorkoutFragment;
import com.jalvivo.workoutme.R;

public class ActiveWorkoutActivity extends BaseToolbarActivity implements PauseWorkoutFragment.Listener, SchedulingView, ActiveWorkoutHost {
    private ActivityActiveWorkoutBinding binding;
    private SoundPlayer soundPlayer;
    /**
     * Used from onCreate onward, after getAppComponent().inject(this) has run.
     */
    SubscriptionView presenter;
    private ActiveWorkoutComponent component;
    /**
     * Set in onStop and cleared in onStart, so onStart only resumes the timer after a real stop
     * and not on the first launch.
     */
    private boolean paused = false;

    /**
     * Kept so onKeepWorking can check whether the pause overlay is still added before popping it.
     */
    private PauseWorkoutFragment pauseFragment;

    /**
     * The "currentWorkoutVm" key must match the one onCreate reads.
     */
    public static Intent createIntent(Context context, WorkoutVm workoutVm) {
        Intent intent = new Intent(context, ActiveWorkoutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("currentWorkoutVm", workoutVm);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * The start button and the resume button both end in presenter.startWorkout.
     */
    private void onStartClick(View view) {
        presenter.startWorkout();
    }

    private void onResumeClick(View view) {
        presenter.startWorkout();
    }

   /**
    * Called before an exercise fragment is shown, so neither control overlay stays on top of it.
    */
   private void hideControls() {
       binding.pauseControls.container.setVisibility(View.GONE);
       binding.resumeControls.container.setVisibility(View.GONE);
   }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * What back does depends on the fragment currently in the container. An exercise is paused and
     * stopped and a rest is stopped, and both then end the presenter's exit action. The finish
     * screen notifies the presenter, then falls through. Any other fragment, or none, falls
     * through to exitWorkout and the default back handling.
     */
    private void handleBack() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment.isAdded()) {
            if (fragment instanceof ActiveExerciseFragment) {
                ActiveExerciseFragment exerciseFragment = (ActiveExerciseFragment) fragment;
                exerciseFragment.pause();
                exerciseFragment.stop();
                this.endAction(this.presenter.getExitAction());
                // Returns without calling super, so back does not close the activity from an
                // exercise or a rest.
                return;
            } else if (fragment instanceof RestFragment) {
                ((RestFragment) fragment).stop();
                this.endAction(this.presenter.getExitAction());
                return;
            } else if (fragment instanceof WorkoutFinishFragment) {
                this.presenter.onFinishBack();
            }
        }

        this.presenter.exitWorkout();
        super.onBackPressed();
    }


    @Override
    public void finishWithResult(long userWorkoutId) {
        // Sets the result (workoutResult 1 plus the saved workout id) but does not finish; the
        // activity stays open until another call closes it.
        Intent intent = new Intent();
        intent.putExtra("workoutResult", 1);
        intent.putExtra("workoutId", userWorkoutId);
        setResult(Activity.RESULT_OK, intent);
    }

    public void onExerciseCompleted(Exercise exercise) {
        timber.log.Timber.d("onCompleted %s", exercise);
        presenter.nextExercise();
    }

    @Override
    public void showRestFragment(Exercise exercise, Exercise nextExercise, int position) {
        // The rest length comes from the exercise just finished, and the rest screen previews the
        // next exercise.
        RestFragment fragment = RestFragment.newInstance(new Rest(exercise.getRestDuration(),
                nextExercise), position);
        // Uses commit, which throws if the state has already been saved; showActiveExercise uses
        // commitAllowingStateLoss instead.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(0, R.anim.exit_to_left)
                .replace(R.id.container, fragment, "RestFragmentTag")
                .commit();
    }

    @Override
    public void showActiveExercise(Exercise exercise, Exercise nextExercise, int position, int accentColor, int totalExercises, String programName, String workoutName) {
        timber.log.Timber.d("startExercise %s %s", position, exercise);
        this.hideControls();

        ActiveExerciseFragment fragment = ActiveExerciseFragment.newInstance(new ActiveExercise(exercise, nextExercise,
                totalExercises, position, accentColor,
                programName, workoutName));
        // The first exercise (position 0) appears with no enter animation, and later ones slide in
        // from the right. commitAllowingStateLoss lets the swap go through even after state has
        // been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(position > 0 ? R.anim.enter_from_right : 0, R.anim.exit_to_left)
                .replace(R.id.container, fragment, "ActiveExerciseFragmentTag")
                .commitAllowingStateLoss();
        // For the first exercise the transaction runs at once, so
        // findFragmentByTag("ActiveExerciseFragmentTag") finds the fragment straight away.
        if (position == 0) {
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    public void onSurveyAnswerClick(SurveyAnswer surveyAnswer) {
        timber.log.Timber.d("onSurveyAnswerClicked %s", surveyAnswer.getTitle());
        presenter.answerSurvey(surveyAnswer, LocaleUtils.isCountry("china"));
    }

    @Override
    public void showWorkoutFinish(WorkoutVm workoutVM) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(0, R.anim.exit_to_left)
                .replace(R.id.container, WorkoutFinishFragment.newInstance(workoutVM))
                .commit();
    }

    @Override
    public void openFinishFlow(WorkoutVm workoutVM, WorkoutStats workoutStats) {
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's caller to the finish flow, so any
        // result that flow sets reaches the original caller even though this activity finishes
        // right after.
        Intent intent = WorkoutFinishFlowActivity.createIntent(this, workoutVM, workoutStats);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    public void onSaveClick(String comment) {
        timber.log.Timber.d("onSaveClick", new Object[0]);
        presenter.saveComment(comment, LocaleUtils.isCountry("china"));
    }

    @Override
    public void showPauseControls() {
         binding.pauseControls.container.setVisibility(View.VISIBLE);
         // The listener is set each time the overlay is shown, replacing any earlier one, and the
         // timer is paused at the same moment.
         binding.pauseControls.continueButton.setOnClickListener((view) -> onResumeClick(view));
        presenter.pauseTimer();
    }

    /**
     * Builds the same fragment as showActiveExercise, but always slides it in, uses a normal
     * commit and does not run the transaction at once.
     */
    @Override
    public void replaceExercise(Exercise exercise, Exercise nextExercise, int position,
                                int accentColor, int totalExercises, String programName, String workoutName) {
        this.hideControls();
        ActiveExerciseFragment fragment = ActiveExerciseFragment.newInstance(new ActiveExercise(exercise, nextExercise,
                totalExercises, position, accentColor,
                programName, workoutName));
        getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.container, fragment, "ActiveExerciseFragmentTag")
                .commit();

    }

    @Override
    public void showPauseWorkout(WorkoutVm workoutVM) {
        // Added on top of the current fragment rather than replacing it, and put on the back
        // stack, so popBackStack in onKeepWorking removes only this overlay and the exercise or
        // rest underneath shows again.
        pauseFragment = PauseWorkoutFragment.newInstance(workoutVM);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, pauseFragment, "PauseWorkoutFragment")
                .setCustomAnimations(0, 0)
                .addToBackStack((String) null)
                .commit();
    }


    public void onWorkoutRateSelected(int userRate) {
        timber.log.Timber.d("onWorkoutRateSelected %s", userRate);
        presenter.rateWorkout(userRate);
    }

    @Override
    public void dispatchTimerStart(Action action) {
        startAction(action);
    }

    @Override
    public void openScheduling(WorkoutVm workoutVM) {
        startActivity(SchedulingActivity.newIntent(this, workoutVM));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        // The scheduling screen opens and this one closes, so back from scheduling does not return
        // to the workout.
        closeScreen();
    }

    @Override
    public void dispatchTimerEnd(Action action) {
        endAction(action);
    }

    @Override
    public void showResumeControls() {
        binding.resumeControls.container.setVisibility(View.VISIBLE);
        binding.resumeControls.startButton.setOnClickListener((view) -> onStartClick(view));
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onFinishWorkout() {
        timber.log.Timber.d("finishWorkout", new Object[0]);
        closeScreen();
    }

    @Override
    public void onTimerTick() {
        // Tick and finish share one player, so the sound is set before every play.
        soundPlayer.setSound(CountdownSound.TIMER_TICK.getSoundRes());
        soundPlayer.play();
    }

    @Override
    public void onTimerFinish() {
        soundPlayer.setSound(CountdownSound.TIMER_FINISH.getSoundRes());
        soundPlayer.play();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view methods touch binding.pauseControls or
        // binding.resumeControls.
        binding = (ActivityActiveWorkoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_active_workout);
        getAppComponent().inject(this);
        // Builds a sub-component tied to this activity; the sound player comes from it, and the
        // reference is cleared in onDestroy.
        component = getAppComponent().plus(new ActiveWorkoutModule(this));
        soundPlayer = component.getSoundPlayer();
        // attachView comes before setWorkout and startWorkout, so the presenter already holds this
        // view when those run.
        presenter.attachView(this);

        presenter.setWorkout((WorkoutVm) getIntent().getParcelableExtra("currentWorkoutVm"));
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        presenter.startWorkout();

    }

    @Override
    protected void onDestroy() {
        // The player is stopped and then released; onTimerTick and onTimerFinish must not run
        // after this.
        soundPlayer.stop();
        soundPlayer.release();
        component = null;
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        if (paused) {
            // Skips resuming while the pause overlay is showing, so coming back to the app leaves
            // a paused workout paused until Keep working is pressed.
            if (getSupportFragmentManager().findFragmentByTag("PauseWorkoutFragment") == null) {
               presenter.resumeTimer();
            }
            paused = false;
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Every stop, such as leaving the app, pauses the timer and marks that onStart should
        // resume it.
        presenter.pauseTimer();
        paused = true;

        super.onStop();
    }

    @Override
    public void onKeepWorking() {
        timber.log.Timber.d("onKeepWorkingClick", new Object[0]);

        // The three checks run independently: the pause overlay is popped and the timer resumed, a
        // rest is resumed, and an exercise is resumed.
        if (pauseFragment != null && pauseFragment.isAdded()) {
            presenter.resumeTimer();
            getSupportFragmentManager().popBackStack();
        }
        RestFragment restFragment = (RestFragment) getSupportFragmentManager().findFragmentByTag("RestFragmentTag");
        if (restFragment != null && restFragment.isAdded()) {
            restFragment.resume();
        }
        ActiveExerciseFragment exerciseFragment = (ActiveExerciseFragment) getSupportFragmentManager()
                .findFragmentByTag("ActiveExerciseFragmentTag");
        // Uses isResumed, not isAdded as for the rest, so the exercise only resumes when its
        // fragment is in the resumed state.
        if (exerciseFragment != null && exerciseFragment.isResumed()) {
            exerciseFragment.resume();
        }
    }

    @Override
    public int getCurrentPosition() {
        return presenter.getCurrentPosition();
    }

    @Override
    public long getElapsedTime() {
        return presenter.getElapsedTime();
    }

    public void onRestFinished() {
        timber.log.Timber.d("onRestFinished", new Object[0]);
        presenter.finishRest();
    }

    public void onNextClick() {
        timber.log.Timber.d("onNextClick", new Object[0]);
        presenter.nextExercise();

    }

    public void onPauseClick() {
        timber.log.Timber.d("onPauseClick", new Object[0]);
        // The timer stops before openPause, so no time counts while the pause screen is being
        // shown.
        presenter.pauseTimer();
        presenter.openPause();
    }

    public void onRestartClick() {
        timber.log.Timber.d("onRestartClick", new Object[0]);
        // The timer is reset before restartWorkout, so the restarted workout counts from zero.
        presenter.resetTimer();
        presenter.restartWorkout();
    }
}
