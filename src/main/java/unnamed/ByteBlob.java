/*
 * Holds, in final fields, a type number, a byte payload array and a compressed flag.
 */
package unnamed;

public final class ByteBlob {
    public final boolean compressed;
    public final byte[] payload;
    public final int type;

    public ByteBlob(int type, byte[] payload, boolean compressed) {
        this.type = type;
        this.payload = payload;
        this.compressed = compressed;
    }
}
