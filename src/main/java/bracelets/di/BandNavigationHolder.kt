/*
 * Holds one NavigationHost and exposes it as navigator.
 */
package bracelets.di

class BandNavigationHolder(val navigator: NavigationHost)
