package com.jalvivo.obvibex.di.module

import android.app.Activity

/**
 * The screen that the main and exercises screens' component is built for.
 */
class ExercisesModule(val activity: Activity)
