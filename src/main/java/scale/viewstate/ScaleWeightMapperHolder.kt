/*
 * Wraps a single ScaleWeightMapper so it can be passed around.
 */
package scale.viewstate

class ScaleWeightMapperHolder(val scaleWeightMapper: ScaleWeightMapper)
