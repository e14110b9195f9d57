/*
 * Holds a preset connection outcome, limited to a Result.Success.
 */
package config

import usecase.Result

data class SimulatedConnectionResult(val result: Result.Success<*>)
