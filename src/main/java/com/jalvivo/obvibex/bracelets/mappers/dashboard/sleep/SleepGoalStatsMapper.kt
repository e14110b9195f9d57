/*
 * Wraps a DailySleepProvider as a public property and defines no behaviour.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.sleep.DailySleepProvider

class SleepGoalStatsMapper(val dailySleepProvider: DailySleepProvider)
