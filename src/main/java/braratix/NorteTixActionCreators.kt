/*
 * A member-less data object that carries no state or behaviour.
 */
package braratix

data object NorteTixActionCreators
