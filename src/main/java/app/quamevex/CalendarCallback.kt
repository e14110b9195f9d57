package app.quamevex

import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError

/**
 * Where CycleEditingController reports a day the validator refused (written from its caller): the editing error.
 */
typealias CalendarCallback = (QuameVexEditingError) -> Unit
