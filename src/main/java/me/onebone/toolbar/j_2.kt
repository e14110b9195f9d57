/*
 * Provides j_2 as a singleton object that implements the empty i_2 interface.
 */
package me.onebone.toolbar

object j_2 : i_2
