package app.packet;

import security.SecureRandomProvider;

/** Type, key and version fields of an outgoing packet; refresh() draws a new key for each packet. */
public final class PacketHeader {
    public final byte typeCode;
    public byte keyCode;
    public final byte[] version;

    public PacketHeader(byte typeCode, byte[] version) {
        this.typeCode = typeCode;
        this.version = version;
    }

    public void refresh() {
        byte[] key = new byte[1];
        SecureRandomProvider.getSecureRandom().nextBytes(key);
        keyCode = key[0];
    }
}
