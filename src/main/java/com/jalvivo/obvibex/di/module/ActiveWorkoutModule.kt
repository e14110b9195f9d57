package com.jalvivo.obvibex.di.module

import android.app.Activity

/**
 * The active workout screen that its component is built for.
 */
class ActiveWorkoutModule(val activity: Activity)
