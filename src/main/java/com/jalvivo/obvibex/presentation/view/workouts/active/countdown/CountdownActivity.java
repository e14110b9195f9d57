/*
 * Runs a short audible countdown before a workout, then hands over to the active workout screen.
 * onCreate injects dependencies, builds a sound player from a module-scoped component and gives
 * the presenter the workout read from the intent. onResume shows "3", plays a tick and starts a
 * one-second RxJava interval, whose ticks drive onTick on the main thread. The last tick starts
 * the active workout and finishes this screen. onPause disposes the timer, so a resumed screen
 * starts again from "3".
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.countdown;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import com.jalvivo.obvibex.data.rx.AppSchedulers;
import com.jalvivo.obvibex.databinding.ActivityCountdownBinding;
import com.jalvivo.obvibex.di.components.ActivityComponent;
import com.jalvivo.obvibex.di.modules.CountdownModule;
import com.jalvivo.obvibex.presentation.core.base.BaseActivity;
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter;
import com.jalvivo.obvibex.presentation.sound.SoundPlayer;
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm;
import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity;
import com.jalvivo.workoutme.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CountdownActivity extends BaseActivity implements CountdownView {

    private ActivityCountdownBinding binding;

    private Disposable timerDisposable;
    protected SoundPlayer soundPlayer;
    private ActivityComponent activityComponent;
    @Inject
    protected CountdownPresenter presenter;

    /**
     * Packs the workout under the "currentWorkoutVm" key, which onCreate reads back and passes to
     * the presenter.
     */
    public static Intent createIntent(Context context, WorkoutVm currentWorkoutVm) {
        Intent intent = new Intent(context, CountdownActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("currentWorkoutVm", currentWorkoutVm);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * A positive value plays the tick sound and zero plays the finish sound. For example, tick 1
     * gives current 1 (tick sound, "1"), and tick 2 gives current 0 (finish sound, "go").
     */
    private void onTick(long timerTick) {
        // Ticks 0..3 show 2, 1 and "go", the last tick opens the workout
        final long current = 2L - timerTick;
        timber.log.Timber.d("timer %s current= %s", timerTick, current);
        final String textToShow = current == 0 ? getString(R.string.countdown_go) : String.valueOf(current);
        if (current < 0) {
            openActiveWorkout();
        } else {
            playSound((current > 0 ? TimerEvent.TIMER_TICK
                    : TimerEvent.TIMER_FINISH).getSoundUri());
            binding.countdownSwitcher.setText(textToShow);
        }
    }

    private void playSound(Uri uri) {
        soundPlayer.setSource(uri);
        soundPlayer.play();
    }

    /**
     * interval emits its first value after one second, not at once, so the "3" from onResume stays
     * up for a full second. take(4) completes the stream after ticks 0 to 3, which fires
     * onCountdownFinished. observeOn moves ticks to the main thread because onTick touches views
     * and starts an activity.
     */
    private void startTimer() {
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .take(4L)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(timerTick -> onTick(timerTick), Throwable::printStackTrace, this::onCountdownFinished);
    }

    /**
     * Runs on completion, after tick 3 has already opened the workout; nulling the field lets
     * onDestroy skip a second release.
     */
    private void onCountdownFinished() {
        soundPlayer.release();
        soundPlayer = null;
    }

    private void openActiveWorkout() {
        Intent intent = ActiveWorkoutActivity.createIntent(this, presenter.getWorkoutVm());
        // FLAG_ACTIVITY_FORWARD_RESULT passes the active workout screen's result to whoever
        // started this countdown, since this activity finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void setTimerColor(final int colorRes) {
        binding.firstLabel.setTextColor(colorRes);
        binding.secondLabel.setTextColor(colorRes);
    }

    @Override
    public void showUnknownError() {
    }

    @Override
    public void showError() {
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ((ActivityCountdownBinding) DataBindingUtil.setContentView(this, R.layout.activity_countdown));
        getAppComponent().inject(this);
        // The module-scoped component supplies the sound player; the reference is dropped in
        // onDestroy.
        activityComponent = getAppComponent().plus(new CountdownModule(this));
        soundPlayer = activityComponent.soundPlayer();
        presenter.attachView(this);
        presenter.setWorkoutVm((WorkoutVm) getIntent().getParcelableExtra("currentWorkoutVm"));
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        activityComponent = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops the countdown while hidden, and onResume builds a fresh timer. A disposed stream
        // does not complete, so onCountdownFinished does not run and the sound player is kept for
        // the restart.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the current text without animation first, then calling setText, makes "3" switch
        // in from a blank view.
        binding.countdownSwitcher.setCurrentText(" ");
        binding.countdownSwitcher.setText("3");
        playSound(TimerEvent.TIMER_TICK.getSoundUri());
        startTimer();
    }

}
