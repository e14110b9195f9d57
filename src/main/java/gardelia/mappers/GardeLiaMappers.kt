/*
 * Groups the summary type mapper so it can be passed as one dependency.
 */
package gardelia.mappers

class GardeLiaMappers(
    val gardeLiaSummaryTypeMapper: GardeLiaSummaryTypeMapper,
)
