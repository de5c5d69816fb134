package JalnoVel;

/**
 * An [n] EXPLICIT element and the node it holds.
 */
class TaggedNode
{
    public Asn1Node value;

    public TaggedNode(Asn1Node value)
    {
        this.value = value;
    }
}
