// Stand-in for the unserved uCrop library's AspectRatio: a titled width:height crop ratio, carried
// in parcels (its creator is the app's shared ParcelableCreator, kind 11).
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.parcel.ParcelableCreator;

public class AspectRatio implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(11);

    public final String title;
    public final float x;
    public final float y;

    public AspectRatio(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }

    public AspectRatio(Parcel parcel) {
        this(parcel.readString(), parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeFloat(x);
        parcel.writeFloat(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
