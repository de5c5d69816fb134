package JalnoVel;

final class GlobalSettings
{
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** In FIPS mode the PKCS#12 (PBES1) encryption schemes are refused. */
    public static boolean fipsMode = false;

    private GlobalSettings()
    {
    }
}
