/*
 * Wraps a list of HrvDataPoint values, aliased HrvData, for StoreHrvDataUseCase.
 */
package app.bracelets

import healthpoints.HrvDataPoint as HrvData

@JvmInline
value class HrvToLocalStoreRequest(val hrvData: List<HrvData>)
