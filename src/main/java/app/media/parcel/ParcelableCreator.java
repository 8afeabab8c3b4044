/*
 * Rebuilds picker media entries and folders, view bounds, MMKV file handles, anet network events,
 * responses, headers, requests and body handlers, and crop aspect ratios from an Android Parcel.
 * The int kind is fixed at construction and picks both the read sequence in createFromParcel and
 * the element type in newArray, so the two switches must stay aligned. Each read sequence must
 * follow the writer's field order exactly, because Parcel values carry no names and one skipped or
 * extra read shifts every later field.
 */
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

import anetwork.channel.statist.StatisticData;

import java.util.ArrayList;

// One creator shared by several Parcelable types; kind selects the type.
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Values 0 to 10 select the branches below; any other value, negative ones included, falls to
     * AspectRatio.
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
                // The -1 default is overwritten by the bucket id read further down, so the parcel
                // decides the final value.
                media.setBucketId(-1L);
                // Wire order: id, eight path strings, duration, then flags, counts, sizes, crop
                // values, names, bucket, date and custom data; moving any line shifts every later
                // read.
                media.setId(parcel.readLong());
                media.setPath(parcel.readString());
                media.setRealPath(parcel.readString());
                media.setOriginalPath(parcel.readString());
                media.setCompressPath(parcel.readString());
                media.setCutPath(parcel.readString());
                media.setWatermarkPath(parcel.readString());
                media.setVideoThumbnailPath(parcel.readString());
                media.setSandboxPath(parcel.readString());
                media.setDuration(parcel.readLong());
                // Booleans travel as single bytes, and any non-zero byte reads as true; for
                // example, 2 gives true.
                media.setChecked(parcel.readByte() != 0);
                media.setCut(parcel.readByte() != 0);
                media.setPosition(parcel.readInt());
                media.setNum(parcel.readInt());
                media.setMimeType(parcel.readString());
                media.setChooseModel(parcel.readInt());
                media.setCameraSource(parcel.readByte() != 0);
                media.setCompressed(parcel.readByte() != 0);
                media.setWidth(parcel.readInt());
                media.setHeight(parcel.readInt());
                media.setCropImageWidth(parcel.readInt());
                media.setCropImageHeight(parcel.readInt());
                media.setCropOffsetX(parcel.readInt());
                media.setCropOffsetY(parcel.readInt());
                media.setCropResultAspectRatio(parcel.readFloat());
                media.setSize(parcel.readLong());
                media.setOriginal(parcel.readByte() != 0);
                media.setFileName(parcel.readString());
                media.setParentFolderName(parcel.readString());
                media.setBucketId(parcel.readLong());
                media.setDateAddedTime(parcel.readLong());
                media.setCustomData(parcel.readString());
                media.setMaxSelectEnabledMask((parcel.readByte() != 0));
                media.setGalleryEnabledMask((parcel.readByte() != 0));
                media.setEditorImage((parcel.readByte() != 0) ? true : false);
                return media;
            case 1:
                LocalMediaFolder folder = new LocalMediaFolder();
                // The defaults set here are bucket -1, an empty list and page 1, and each is
                // replaced by a parcel value below.
                folder.setBucketId(-1L);
                folder.setData(new ArrayList<>());
                folder.setCurrentDataPage(1);
                folder.setBucketId(parcel.readLong());
                folder.setFolderName(parcel.readString());
                folder.setFirstImagePath(parcel.readString());
                folder.setFirstMimeType(parcel.readString());
                folder.setFolderTotalNum(parcel.readInt());
                folder.setSelectTag((parcel.readByte() != 0));
                // The nested list is read with LocalMedia.CREATOR; a list written as null comes
                // back null and replaces the empty default.
                folder.setData(parcel.createTypedArrayList(LocalMedia.CREATOR));
                folder.setCurrentDataPage(parcel.readInt());
                folder.setHasMore(parcel.readByte() != 0);
                return folder;
            case 2:
                ViewParams params = new ViewParams();
                // Four ints in the order left, top, width, height.
                params.setLeft(parcel.readInt());
                params.setTop(parcel.readInt());
                params.setWidth(parcel.readInt());
                params.setHeight(parcel.readInt());
                return params;
            case 3:
                // Layout: id string, two file descriptors, then the cipher key string.
                String id = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor descriptor = creator.createFromParcel(parcel);
                // Both descriptors are read before the null check, so the cipher key is still
                // taken from the right position.
                ParcelFileDescriptor descriptor1 = creator.createFromParcel(parcel);
                String cipherKey = parcel.readString();
                // detachFd hands the raw descriptor numbers to ParcelableMMKV, and the
                // ParcelFileDescriptor wrappers no longer close them. If either descriptor is
                // null, the result is null and neither is detached.
                return descriptor != null && descriptor1 != null ? new ParcelableMMKV(id, descriptor.detachFd(), descriptor1.detachFd(), cipherKey) : result;
            case 4:
                // This fallback is returned when the library reader throws, so the caller still
                // gets an event.
                DefaultFinishEvent event = new DefaultFinishEvent(0, (String) null, (RequestStatistic) null);
                try {
                    // The served anet library runs its own copy of this creator; its public CREATOR reads code, description and statistics.
                    event = DefaultFinishEvent.CREATOR.createFromParcel(parcel);
                } catch (Throwable ignored) {
                }
                return event;
            case 5:
                // This fallback is kept if readFromParcel throws.
                DefaultProgressEvent event2 = new DefaultProgressEvent();

                try {
                    // The served anet library runs its own copy of this creator; its public reader takes the three ints and the
                    // length-prefixed bytes.
                    event2 = DefaultProgressEvent.readFromParcel(parcel);
                } catch (Exception ignored) {
                }

                return event2;
            case 6:
                // Fields are filled one by one; after a read failure, the fields read so far stay
                // set and the rest keep their constructor values.
                NetworkResponse response = new NetworkResponse(0);

                try {
                    response.setStatusCode(parcel.readInt());
                    response.setDesc(parcel.readString());
                    // Body length prefix: with 0 or a negative value, no bytes are read and the
                    // body is left unset. For example, 3 allocates a 3-byte array that
                    // readByteArray then fills.
                    int length = parcel.readInt();
                    if (length > 0) {
                        response.setBytedata(new byte[length]);
                        parcel.readByteArray(response.getBytedata());
                    }

                    response.setConnHeadFields(parcel.readHashMap(NetworkResponse.class.getClassLoader()));
                    // The nested try means a failure deserializing the statistics is only logged,
                    // and the status, description, body and headers survive.
                    try {
                        response.setStatisticData((StatisticData) parcel.readSerializable());
                    } catch (Throwable e) {
                        ALog.i("anet.NetworkResponse", "[readFromParcel] source.readSerializable() error", null);
                    }
                } catch (Exception e) {
                    ALog.w("anet.NetworkResponse", "[readFromParcel]", null, e, new Object[0]);
                }

                return response;
            case 7:
                ParcelableHeader header = new ParcelableHeader(0, null);

                try {
                    // Presence flag: only the value 1 is followed by a header map. Any other value
                    // skips it, and the next int is the response code.
                    int hasHeaders = parcel.readInt();
                    if (hasHeaders == 1) {
                        header.header = parcel.readHashMap(ParcelableHeader.class.getClassLoader());
                    }
                    header.responseCode = parcel.readInt();
                } catch (Throwable e) {
                    ALog.e("anet.ParcelableHeader", "[readFromParcel]", null, e, new Object[0]);
                }

                return header;
            case 8:
                ParcelableRequest request = new ParcelableRequest();
                // These are cleared first so that maps absent from the parcel stay null.
                request.headers = null;
                request.params = null;

                try {
                    // Fixed order: retry count, url, charset, redirect flag, method, optional
                    // headers and params, body, two timeouts, bizId, seqNo, then optional extra
                    // properties.
                    request.retryTime = parcel.readInt();
                    request.url = parcel.readString();
                    request.charset = parcel.readString();
                    // Redirect is true only for exactly 1; for example, 2 gives false, unlike the
                    // map flags below, where any non-zero value counts.
                    request.allowRedirect = parcel.readInt() == 1;
                    request.method = parcel.readString();
                    // A non-zero flag means a map follows; zero means it was omitted.
                    if (parcel.readInt() != 0) {
                        request.headers = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
                    }

                    if (parcel.readInt() != 0) {
                        request.params = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
                    }

                    // The body entry is a nested Parcelable whose class is named in the parcel and
                    // resolved with this class's loader.
                    request.bodyEntry = (BodyEntry) parcel.readParcelable(ParcelableRequest.class.getClassLoader());
                    request.connectTimeout = parcel.readInt();
                    request.readTimeout = parcel.readInt();
                    request.bizId = parcel.readString();
                    request.seqNo = parcel.readString();
                    if (parcel.readInt() != 0) {
                        request.extProperties = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
                    }
                } catch (Throwable e) {
                    // A throw mid-read is logged, and the partly filled request is still returned.
                    ALog.w("anet.ParcelableRequest", "[readFromParcel]", null, e, new Object[0]);
                }

                return request;
            case 9:
                // The served anet library runs its own copy of this creator; its public CREATOR reads the body handler binder.
                return BodyHandlerEntry.CREATOR.createFromParcel(parcel);
            case 10:
                // Nothing is read for kind 10, and the caller receives null.
                return null;
            default:
                // Every unmatched kind builds an AspectRatio through its Parcel constructor.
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
