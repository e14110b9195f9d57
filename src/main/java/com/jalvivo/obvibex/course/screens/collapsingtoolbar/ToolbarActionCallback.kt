/*
 * One function-typed callback whose type picks the action: 0 writes an animation frame's value
 * into toolbar state, 1 stores a string in a MutableState, and any other value deletes BmiHistory
 * rows for a health data source. payload and argument are cast without checks, so both must match
 * the chosen type.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.dao.HealthRecordDaoImpl

// One callback class shared by several call sites; [type] selects the action.
internal class ToolbarActionCallback (
    private val type: Int,
    private val payload: Any
) : (Any?) -> Any? {

    /**
     * The dao argument is not kept; this constructor always builds the delete action.
     */
    constructor(dao: HealthRecordDaoImpl, source: HealthDataPointSource) : this(2, source)

    override fun invoke(argument: Any?): Any? {
        when(type) {
            0 -> {
                val updateState = payload as MutableState<CollapsingToolbarState>
                val value = (argument as AnimationScope<Float, *>).value
                updateState.value = updateState.value.copy(currentHeightOffset = value)
            }
            1 -> {
                val currentDescription = payload as MutableState<String>
                val accessibilityDescription = argument as String
                currentDescription.value = accessibilityDescription
            }
            else -> {
                val source = payload as HealthDataPointSource
                val connection = argument as SQLiteConnection
                val sql = "DELETE FROM BmiHistory WHERE source = ?"
                val statement = connection.prepare(sql)
                // The statement is closed in finally, even if binding or stepping throws.
                try {
                    statement.bindText(1, HealthRecordDaoImpl.sourceToString(source))
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
