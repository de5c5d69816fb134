/*
 * Pairs a digest state with a sixteen-int buffer as public mutable fields.
 */
package JalnoVel;

class DigestBuffer{
	public DigestState engine = new DigestState();
	public int[]  buffer = new int[16];
}
