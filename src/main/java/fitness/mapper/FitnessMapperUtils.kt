/*
 * Declares an empty class in this package, with no members or behavior.
 */
package fitness.mapper

class FitnessMapperUtils
