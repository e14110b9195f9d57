/*
 * Declares CircleA as an empty class that has only its default constructor.
 */
package app.circle

class CircleA {
}
