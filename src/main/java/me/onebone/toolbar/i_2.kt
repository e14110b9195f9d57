/*
 * Declares i_2 as an empty interface with no members to implement.
 */
package me.onebone.toolbar

interface i_2
