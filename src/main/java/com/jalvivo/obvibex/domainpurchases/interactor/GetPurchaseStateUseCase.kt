package com.jalvivo.obvibex.domainpurchases.interactor

/**
 * The user's current purchase state: the built use case, which also gives the Rx form (get()) that the discount
 * reminder worker calls.
 */
typealias GetPurchaseStateUseCase = app.di.factories10.GetPurchaseStateUseCase
