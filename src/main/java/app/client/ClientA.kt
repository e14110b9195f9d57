/*
 * Declares ClientA as an empty class that has only its default constructor.
 */
package app.client

class ClientA {
}
