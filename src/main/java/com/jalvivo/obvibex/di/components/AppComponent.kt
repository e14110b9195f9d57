package com.jalvivo.obvibex.di.components

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.injection.android.HasAndroidInjector
import com.jalvivo.obvibex.di.component.OnboardingComponent
import com.jalvivo.obvibex.di.module.ExercisesComponent
import com.jalvivo.obvibex.di.module.ExercisesModule
import com.jalvivo.obvibex.di.component.ActiveWorkoutComponent
import com.jalvivo.obvibex.di.module.ActiveWorkoutModule
import com.jalvivo.obvibex.di.modules.CountdownModule
import com.jalvivo.obvibex.di.modules.PersonalDataModule
import com.jalvivo.obvibex.di.modules.WorkoutFinishModule

/**
 * The older screens' injection entry (`getAppComponent().inject(this)`): it hands the screen, view or
 * job to the application's injector, whose map names each one's injector factory under app/injection.
 * The application must implement HasAndroidInjector; a class with no factory in the map makes the
 * injector throw IllegalArgumentException.
 */
open class AppComponent {

    open fun inject(target: Any) {
        val context: Context = when (target) {
            is Activity -> target.application
            is Fragment -> target.requireContext().applicationContext
            is View -> target.context.applicationContext
            is Context -> target.applicationContext
            else -> throw IllegalArgumentException("No context to inject ${target.javaClass.name} from")
        }
        (context as HasAndroidInjector).androidInjector().inject(target)
    }

    /** A new workout finish flow's component over [module]. */
    open fun workoutFinishComponent(module: WorkoutFinishModule): WorkoutFinishComponent = WorkoutFinishComponent(module)

    /** A new water tracker screen's component. */
    open fun briroRaComponent(): BriroRaComponent = BriroRaComponent()

    /** A new onboarding screen's component. */
    open fun onboardingComponent(): OnboardingComponent = OnboardingComponent()

    /** The component the sign-in screens inject through: this one. */
    open fun presentationComponent(): AppComponent = this

    /** The component the sign-in screens inject through: this one. */
    open fun activityComponent(): AppComponent = this

    /** A new personal data screen's component over [module]. */
    open fun plus(module: PersonalDataModule): PersonalDataComponent = PersonalDataComponent(module)

    /** A new main screen's component over [module]. */
    open fun plus(module: ExercisesModule): ExercisesComponent = ExercisesComponent(module)

    /** A new countdown screen's component over [module]. */
    open fun plus(module: CountdownModule): ActivityComponent = ActivityComponent(module)

    /** A new active workout screen's component over [module]. */
    open fun plus(module: ActiveWorkoutModule): ActiveWorkoutComponent = ActiveWorkoutComponent(module)
}
