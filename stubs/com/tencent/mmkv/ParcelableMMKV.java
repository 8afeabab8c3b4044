// Stand-in for Tencent MMKV's ParcelableMMKV (an MMKV instance handed to another process): it keeps the
// instance id, the two shared-memory file descriptors and the cipher key that the app's ParcelableCreator
// (kind 3) reads from a parcel.
package com.tencent.mmkv;

public final class ParcelableMMKV {
    public final String mmapID;
    public final int ashmemFD;
    public final int ashmemMetaFD;
    public final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }
}
