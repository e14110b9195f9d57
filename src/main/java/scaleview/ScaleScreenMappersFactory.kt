package scaleview

import dagger.internal.Factory
import scale.viewstate.ScaleScreenMappers

/**
 * What MyScaleViewModelFactory takes for the scale screen's mappers: a factory handing out a
 * ScaleScreenMappers on each get. The members injector's factory builds it as
 * scale.viewstate.ScaleViewStateMapper. Written from its callers alone.
 */
interface ScaleScreenMappersFactory : Factory<ScaleScreenMappers>
