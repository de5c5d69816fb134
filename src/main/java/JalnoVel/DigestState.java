/*
 * An empty package-private class with no fields or methods.
 */
package JalnoVel;

class DigestState {
}
