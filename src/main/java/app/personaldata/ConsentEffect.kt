/*
 * Marker interface: a redux action type with no members of its own.
 */
package app.personaldata

import redux.ReduxAction

interface ConsentEffect : ReduxAction
