/*
 * Reminders screen state, which is either Empty or DataLoaded with props to render.
 */
package com.jalvivo.obvibex.reminders.screens.reminders

import reminders2.RemindersProps

sealed class RemindersViewState {

   object Empty : RemindersViewState()

   data class DataLoaded(
      val props: RemindersProps
   ) : RemindersViewState()
}
