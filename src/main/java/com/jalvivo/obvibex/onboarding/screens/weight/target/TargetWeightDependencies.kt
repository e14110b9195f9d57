/*
 * Holds Resources, a BmiCalculator and an ActionDispatcher together as one constructor-built
 * value.
 */
package com.jalvivo.obvibex.onboarding.screens.weight.target

import app.redux.ActionDispatcher
import android.content.res.Resources
import app.bmi.BmiCalculator

class TargetWeightDependencies(
    val resources: Resources,
    val bmiCalculator: BmiCalculator,
    val actionDispatcher: ActionDispatcher,
)
