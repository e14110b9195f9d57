/*
 * Holds the items factory, error mapper, preferences, status providers, card-order utilities,
 * environment and action dispatcher as public properties. The dispatch functions in this package
 * take the mapper and reach the shared dispatcher only through actionDispatcher.
 */
package soltebex

import app.di.factory6.CardOrderListUtils
import app.di.factory6.Placeholder as EvtaVikStatusProvider
import app.di.factory6.TimeProviderHolder
import app.redux.ActionDispatcher
import environment.EnvironmentProvider
import app.dalnolor.prefs.DalnoLorPrefs
import app.policy2.NetworkErrorMapper
import app.today.soltebex.SolteBexItems

class SolteBexViewStateMapper constructor(
    val solteBexItemsFactory: SolteBexItems,
    val errorTypeMapper: NetworkErrorMapper,
    val preferences: DalnoLorPrefs,
    val actionDispatcher: ActionDispatcher,
    val evtaVikStatusProvider: EvtaVikStatusProvider,
    val measurementsStatusProvider: TimeProviderHolder,
    val cardMapProvider: CardOrderListUtils,
    val environmentProvider: EnvironmentProvider
)
