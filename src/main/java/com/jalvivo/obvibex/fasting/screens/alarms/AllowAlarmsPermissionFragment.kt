package com.jalvivo.obvibex.fasting.screens.alarms

import alarmpermission.AllowAlarmsPermissionContent
import alarmpermission.AllowAlarmsPermissionRouter
import alarmpermission.AllowAlarmsPermissionViewModel
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import app.compose2.ComposeFragment

public class AllowAlarmsPermissionFragment : ComposeFragment() {

    /**
     * Each read builds a new lambda wrapper around fresh content.
     */
    override val content: ComposableLambda
        get() = composableLambdaInstance(-1999156051, true, AllowAlarmsPermissionContent(this))

    /**
     * The view model factory reads this lazily, so it must be set before viewModel is first
     * accessed.
     */
    public lateinit var router: AllowAlarmsPermissionRouter

    // Scoped to the fasting navigation graph so the screens in it share one instance.
    public val viewModel: AllowAlarmsPermissionViewModel by navGraphViewModels(
        R.id.fasting_graph,
        factoryProducer = { router }
    )
}
