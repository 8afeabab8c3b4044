package app.media.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import anet.channel.request.BodyEntry;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.DefaultProgressEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.entity.BodyHandlerEntry;

import upload.BodyHandlerProxy;
import upload.ParcelableBodyHandler;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.magical.ViewParams;
import com.qmuiteam.qmui.span.QMUICustomTypefaceSpan;
import com.tencent.mmkv.ParcelableMMKV;
import com.yalantis.ucrop.model.AspectRatio;

import protocol.ProtocolConstants;

import data.SerializableData;

import java.util.ArrayList;

// One creator shared by several Parcelable types; kind selects the type.
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Kinds 0–10 map to fixed types; any other value means AspectRatio. This must match newArray.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelableBodyHandler handler = null;
        Object result = null;
        switch (kind) {
            case 0:
                LocalMedia media = new LocalMedia();
                // The default is set before the reads, but the parcel value always overwrites it.
                media.D = -1L;
                media.a = parcel.readLong();
                media.b = parcel.readString();
                media.c = parcel.readString();
                media.d = parcel.readString();
                media.e = parcel.readString();
                media.f = parcel.readString();
                media.g = parcel.readString();
                media.h = parcel.readString();
                media.i = parcel.readString();
                media.j = parcel.readLong();
                // Booleans travel as single bytes, and any non-zero byte is true.
                media.k = parcel.readByte() != 0;
                media.l = parcel.readByte() != 0;
                media.m = parcel.readInt();
                media.n = parcel.readInt();
                media.o = parcel.readString();
                media.p = parcel.readInt();
                media.q = parcel.readByte() != 0;
                media.r = parcel.readByte() != 0;
                media.s = parcel.readInt();
                media.t = parcel.readInt();
                media.u = parcel.readInt();
                media.v = parcel.readInt();
                media.w = parcel.readInt();
                media.x = parcel.readInt();
                media.y = parcel.readFloat();
                media.z = parcel.readLong();
                media.A = parcel.readByte() != 0;
                media.B = parcel.readString();
                media.C = parcel.readString();
                media.D = parcel.readLong();
                media.E = parcel.readLong();
                media.F = parcel.readString();
                media.G = (parcel.readByte() != 0);
                media.H = (parcel.readByte() != 0);
                media.I = (parcel.readByte() != 0) ? true : false;
                return media;
            case 1:
                // These defaults are overwritten by the reads below; they only show the intended
                // initial state.
                LocalMediaFolder folder = new LocalMediaFolder(0);
                folder.a = -1L;
                folder.g = new ArrayList<>();
                folder.h = 1;
                folder.a = parcel.readLong();
                folder.b = parcel.readString();
                folder.c = parcel.readString();
                folder.d = parcel.readString();
                folder.e = parcel.readInt();
                folder.f = (parcel.readByte() != 0);
                folder.g = parcel.createTypedArrayList(LocalMedia.CREATOR);
                folder.h = parcel.readInt();
                folder.i = parcel.readByte() != 0;
                return folder;
            case 2:
                ViewParams params = new ViewParams();
                params.a = parcel.readInt();
                params.b = parcel.readInt();
                params.c = parcel.readInt();
                params.d = parcel.readInt();
                return params;
            case 3:
                // Layout: id string, two file descriptors, then the cipher key.
                String id = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor descriptor = creator.createFromParcel(parcel);
                ParcelFileDescriptor descriptor1 = creator.createFromParcel(parcel);
                String cipherKey = parcel.readString();
                // detachFd hands each raw descriptor to ParcelableMMKV. If either descriptor is
                // null, the result is null.
                return descriptor != null && descriptor1 != null ? new ParcelableMMKV(id, descriptor.detachFd(), descriptor1.detachFd(), cipherKey) : result;
            case 4:
                DefaultFinishEvent event = new DefaultFinishEvent(0, (String) null, (RequestStatistic) null);
                // On a read failure the event is still returned, keeping whatever fields were set
                // before the error.
                try {
                    event.a = parcel.readInt();
                    event.b = parcel.readString();
                    event.c = (SerializableData) parcel.readSerializable();
                } catch (Throwable ignored) {
                }
                return event;
            case 5:
                DefaultProgressEvent event2 = new DefaultProgressEvent();

                try {
                    event2.a = parcel.readInt();
                    event2.b = parcel.readInt();
                    event2.c_3 = parcel.readInt();
                    // A length prefix precedes the bytes. Zero or negative means no array follows,
                    // and d is left unset.
                    int length = parcel.readInt();
                    if (length > 0) {
                        byte[] bytes = new byte[length];
                        parcel.readByteArray(bytes);
                        event2.d = bytes;
                    }
                } catch (Exception ignored) {
                }

                return event2;
            case 6:
                NetworkResponse response = new NetworkResponse(0);

                // The outer catch keeps a partly read response instead of failing the whole
                // unparcel.
                try {
                    response.a = parcel.readInt();
                    response.b = parcel.readString();
                    int length = parcel.readInt();
                    if (length > 0) {
                        response.c = new byte[length];
                        parcel.readByteArray(response.c);
                    }

                    response.d = parcel.readHashMap(NetworkResponse.class.getClassLoader());
                    // A failed serializable read is logged and skipped, so the fields read before
                    // it are kept.
                    try {
                        response.e = (SerializableData) parcel.readSerializable();
                    } catch (Throwable e) {
                        ALog.i("anet.NetworkResponse", "[readFromParcel] source.readSerializable() error", null);
                    }
                } catch (Exception e) {
                    ALog.w("anet.NetworkResponse", "[readFromParcel]", null, e, new Object[0]);
                }

                return response;
            case 7:
                ParcelableHeader header = new ParcelableHeader();

                try {
                    int hasHeaders = parcel.readInt();
                    // Only the exact value 1 means a header map follows. Any other value skips
                    // straight to the int.
                    if (hasHeaders == 1) {
                        header.b = parcel.readHashMap(ParcelableHeader.class.getClassLoader());
                    }
                    header.a = parcel.readInt();
                } catch (Throwable e) {
                    ALog.e("anet.ParcelableHeader", "[readFromParcel]", null, e, new Object[0]);
                }

                return header;
            case 8:
                ParcelableRequest request = new ParcelableRequest();
                // Both maps start null and stay null unless their flag is non-zero.
                request.g = null;
                request.h = null;

                try {
                    request.b = parcel.readInt();
                    request.c = parcel.readString();
                    request.d = parcel.readString();
                    request.e = parcel.readInt() == 1;
                    request.f = parcel.readString();
                    // Each optional map is preceded by an int flag, and non-zero means the map
                    // follows.
                    if (parcel.readInt() != 0) {
                        request.g = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
                    }

                    if (parcel.readInt() != 0) {
                        request.h = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
                    }

                    request.a = (BodyEntry) parcel.readParcelable(ParcelableRequest.class.getClassLoader());
                    request.i = parcel.readInt();
                    request.j = parcel.readInt();
                    request.k = parcel.readString();
                    request.l = parcel.readString();
                    if (parcel.readInt() != 0) {
                        request.m = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
                    }
                } catch (Throwable e) {
                    ALog.w("anet.ParcelableRequest", "[readFromParcel]", null, e, new Object[0]);
                }

                return request;
            case 9:
                BodyHandlerEntry entry = new BodyHandlerEntry();
                entry.a = null;
                // A null binder leaves entry.a null.
                IBinder binder = parcel.readStrongBinder();
                int protocolValue = ProtocolConstants.value;
                if (binder != null) {
                    // In-process binders return the handler object itself. Otherwise the binder is
                    // wrapped in a proxy that forwards calls to it.
                    IInterface localInterface = binder.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
                    if (localInterface != null && localInterface instanceof ParcelableBodyHandler) {
                        handler = (ParcelableBodyHandler) localInterface;
                        result = handler;
                    } else {
                        // Remote binder: wrap it in a proxy
                        BodyHandlerProxy proxy = new BodyHandlerProxy();
                        handler = proxy;
                        result = handler;
                        proxy.remote = binder;
                    }
                }

                entry.a = handler;
                return entry;
            case 10:
                // Kind 10 builds nothing from the parcel and always yields null.
                return null;
            default:
                // AspectRatio reads its own fields through its Parcel constructor.
                return new AspectRatio(parcel);
        }
    }


    @Override
    public final Object[] newArray(int i) {
        switch(kind) {
            case 0:
                return new LocalMedia[i];
            case 1:
                return new LocalMediaFolder[i];
            case 2:
                return new ViewParams[i];
            case 3:
                return new ParcelableMMKV[i];
            case 4:
                return new DefaultFinishEvent[i];
            case 5:
                return new DefaultProgressEvent[i];
            case 6:
                return new NetworkResponse[i];
            case 7:
                return new ParcelableHeader[i];
            case 8:
                return new ParcelableRequest[i];
            case 9:
                return new BodyHandlerEntry[i];
            case 10:
                return new QMUICustomTypefaceSpan[i];
            default:
                return new AspectRatio[i];
        }
    }
}
