/*
 * Handles the broadcast that follows a share-sheet choice: it reads the ChooserResult extra, takes
 * the chosen app's package name and sends a MealPlanAction.GroceryListShared for the week in the
 * intent. Nothing is dispatched if the extra is missing or the week number is not positive.
 * Dispatch runs in a coroutine on this receiver's own main-thread scope.
 */
package com.jalvivo.obvibex.mealplan.receivers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.service.chooser.ChooserResult
import app.injection.android.InjectingReceiver
import app.mealplan3.MealPlanAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2
import app.redux.ActionDispatcher

internal class ShareChosenReceiver : InjectingReceiver() {

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    /**
     * The SupervisorJob keeps one failed dispatch from cancelling the scope, so later broadcasts
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        // Runs the base receiver's handling before the injected dispatcher is read.
        super.onReceive(context, intent)

        // The chooser result extra is only delivered from API 35 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        val resultKey = "android.intent.extra.CHOOSER_RESULT"
        // The elvis return below exits quietly when the extra is absent or is not a ChooserResult.
        val target = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                intent.getParcelableExtra(resultKey, ChooserResult::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(resultKey) as? ChooserResult
            }
        } ?: return

        val selectedComponent = target.selectedComponent
        // A missing extra reads as 0, so absent, zero and negative weeks all go to the error log.
        val weekNumber = intent.getIntExtra("WEEK_NUMBER", 0)
        if (weekNumber > 0) {
            scope.launch {
                // A null selected component is sent as an empty package name rather than skipped.
                actionDispatcher.dispatch(
                    MealPlanAction.GroceryListShared(
                        packageName = selectedComponent?.packageName.orEmpty(),
                        weekNumber = weekNumber
                    )
                )
            }
        } else {
            Logger2.error("Missing required field WEEK_NUMBER for ShareChosenReceiver")
        }
    }
}
