package com.jalvivo.obvibex.dalnolor.ui.calendar

/**
 * QuameVexMapper under the name the calendar's compiled-form callbacks (DispatchAction1Job and its neighbours in
 * app/mivoria) import it by: one mapper, two names (a join, no second class).
 */
typealias QuameVexViewStateMapper = QuameVexMapper
