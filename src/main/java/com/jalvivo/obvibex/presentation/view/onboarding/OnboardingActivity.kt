/*
 * Runs the onboarding screen: it builds and injects its dependency component, wires the toolbar,
 * progress bar and buttons, and then draws whatever step the view model's observed state names.
 * Button clicks and back presses go to the view model, which sends new states back through the
 * observer. The navigator holds this activity from onCreate until onDestroy. The start button is
 * moved down by the height of its container and brought back into view, so it can slide in from
 * below.
 */
package com.jalvivo.obvibex.presentation.view.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalvivo.obvibex.di.component.OnboardingComponent
import com.jalvivo.obvibex.presentation.core.base.BaseActivity
import com.jalvivo.obvibex.presentation.listener.FunctionClickListener
import com.jalvivo.obvibex.presentation.util.hide
import com.jalvivo.obvibex.presentation.util.show
import com.jalvivo.obvibex.presentation.util.showWithAnimation
import com.jalvivo.obvibex.presentation.util.showWithTranslation
import com.jalvivo.obvibex.presentation.view.onboarding.navigation.OnboardingNavigator
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.InitialStep
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepCompleted
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepDefault
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepFinished
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepLetsStart
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepOne
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepSchedule
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepStart
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepThree
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepTwo
import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep.StepWelcome
import com.jalvivo.workoutme.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_onboarding.*

class OnboardingActivity : BaseActivity() {

    @Inject lateinit var onboardingViewModel: OnboardingViewModel
    @Inject lateinit var navigator: OnboardingNavigator

    // The setter is private, so only this activity assigns it, in onCreate. Other code may read it
    // only after that point.
    lateinit var onboardingComponent: OnboardingComponent
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is created before super.onCreate, so it already exists while the base
        // class runs its own setup.
        onboardingComponent = appComponent.onboardingComponent()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        onboardingComponent.inject(this)
        setupViews()
        // The navigator keeps a reference to this activity until onDestroy passes null.
        navigator.setActivity(this)
        onboardingViewModel.state().observe(this, Observer { state -> renderState(state) })

        // The view model's start is called only when the intent has extras. An intent from
        // createIntent always carries the source extra, but push_id may be null.
        intent?.extras?.run {
            val pushId = getString("push_id")
            val source = getSerializable("screen_source") as OnboardingSource
            val appVersion = "2.14.2"
            onboardingViewModel.start(pushId, appVersion, source)
        }
    }

    override fun onDestroy() {
        navigator.setActivity(null)
        super.onDestroy()
    }

    // super is not called, so back presses and the toolbar's up arrow never close the activity
    // directly. The view model decides what happens.
    override fun onBackPressed() {
        onboardingViewModel.onBackClick()
    }

    private fun renderState(state: OnboardingState) {
        val step = state.step
        when {
            step == InitialStep -> {
                showStartScreen(state.config.hideLogin)
            }
            step == StepOne -> {
                showStepOne()
            }
            step == StepTwo -> {
                showStepTwo()
            }
            step == StepThree -> {
                showStepThree()
            }
            step == StepWelcome -> {
                showWelcome()
            }
            // Two pairs of steps share a screen: StepLetsStart with StepStart, and StepFinished
            // with StepCompleted. StepDefault also uses the same screen as the finished steps.
            step == StepLetsStart || step == StepStart -> {
                showLetsStart()
            }
            step == StepFinished || step == StepCompleted -> {
                showStartButton()
            }
            step == StepSchedule -> {
                showSchedule()
            }
            step == StepDefault -> {
                showStartButton()
            }
        }
        // The bar is updated only for steps whose stepNumber is not null. The value drawn is
        // state.progress out of 3, so a progress of 2 gives setSteps(2, 3), whatever the
        // stepNumber is.
        step.stepNumber?.let { setProgress(state.progress, 3) }
    }

    private fun setProgress(currentStep: Int, steps: Int) {
        progress.setSteps(currentStep, steps)
        show(progress)
        show(toolbar)
    }

    // The toolbar is hidden, but the bar is reset to 0 of 3. The login button shows unless the
    // config says to hide it.
    private fun showStartScreen(hideLogin: Boolean) {
        hide(toolbar)
        progress.setSteps(0, 3)
        showWithTranslation(btnStart, getStartContainerHeight())
        if (!hideLogin) {
            show(btnLogin)
        } else {
            hide(btnLogin)
        }
    }

    private fun showStepOne() {
        show(toolbar)
        show(progress)
        hide(btnLogin)

        progress.setSteps(1, 3)
        btnStart.setText(R.string.next)
        showWithAnimation(btnStart)
    }

    // The start button's text and visibility are left as the previous step set them.
    private fun showStepTwo() {
        show(toolbar)
        show(progress)
        hide(btnLogin)

        progress.setSteps(2, 3)
    }

    private fun showStepThree() {
        show(toolbar)
        show(progress)
        progress.setSteps(3, 3)
        hide(btnLogin)
        btnStart.setText(R.string.next)
        showWithAnimation(btnStart)
    }

    private fun showWelcome() {
        hide(toolbar)
        hide(progress)
        hide(btnLogin)

        showWithTranslation(btnStart, getStartContainerHeight())
    }

    private fun showLetsStart() {
        show(toolbar)
        hide(progress)
        hide(btnLogin)

        btnStart.setText(R.string.onboarding_lets_start)
        showWithAnimation(btnStart)
    }

    private fun showStartButton() {
        hide(toolbar)
        hide(progress)
        hide(btnLogin)

        showWithTranslation(btnStart, getStartContainerHeight())
    }

    private fun showSchedule() {
        hide(toolbar)
        hide(progress)
        hide(btnLogin)

        btnStart.setText(R.string.onboarding_schedule)
        showWithAnimation(btnStart)
    }

    private fun setupViews() {
        toolbar.setNavigationOnClickListener { onBackPressed() }

        progress.defaultColor = ContextCompat.getColor(this, R.color.colorCeramicMetal)
        progress.activatedColor = ContextCompat.getColor(this, R.color.colorGreyMain)
        progress.setDividerSizeRes(R.dimen.progress_steps_divider_size)

        // The button starts pushed down by the container's full height. This is the same distance
        // the step screens pass to showWithTranslation.
        btnStart.translationY = getStartContainerHeight().toFloat()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        btnStart.setOnClickListener(FunctionClickListener { onboardingViewModel.onStartClick() })
        btnLogin.setOnClickListener(FunctionClickListener { onboardingViewModel.onLoginClick() })
    }

    // Measures the container when it has not been laid out yet
    private fun getStartContainerHeight(): Int {
        // Height is 0 before the first layout pass. In that case the container is measured with
        // UNSPECIFIED specs, so its measuredHeight is the size it wants with no limits from its
        // parent.
        val height = btnStartContainer.height
        if (height > 0) return height
        btnStartContainer.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return btnStartContainer.measuredHeight
    }

    companion object {

        /**
         * JvmStatic lets Java callers write OnboardingActivity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context, source: OnboardingSource): Intent {
            val intent = Intent(context, OnboardingActivity::class.java)
            // This key is read back as a Serializable in onCreate and cast to OnboardingSource.
            intent.putExtra("screen_source", source)
            return intent
        }

        /**
         * Works the same as createIntent and gives an identical Intent.
         */
        fun newIntent(context: Context, source: OnboardingSource): Intent = createIntent(context, source)
    }
}
