/*
 * Empty marker interface; any type implementing it can key RywData entries in a condition's map.
 */
package app.ryw

interface RywKey
