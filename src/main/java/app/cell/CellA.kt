/*
 * Declares CellA as an empty class that has only its default constructor.
 */
package app.cell

class CellA {
}
