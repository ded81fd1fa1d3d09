/*
 * Wraps one byte array so it can cross a Parcel. The public data field is written and read as a
 * single byte array, so a null array comes back as null.
 */
package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatMainResBytes implements Parcelable {
    public byte[] data;

    public FloatMainResBytes (byte[] data) {
        this.data = data;
    }

    protected FloatMainResBytes(Parcel in) {
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    /**
     * Rebuilds instances through the Parcel constructor; the array form only allocates empty
     * slots.
     */
    public static final Creator<FloatMainResBytes> CREATOR = new Creator<FloatMainResBytes>() {
        @Override
        public FloatMainResBytes createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public FloatMainResBytes[] newArray(int size) {
            return createArray(size);
        }

        public FloatMainResBytes[] createArray(int size) {
            return new FloatMainResBytes[size];
        }

        public FloatMainResBytes readFromParcel(Parcel in) {
            return new FloatMainResBytes(in);
        }
    };
}
