package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Parcelable wrapper around a single byte array. The field is public and can be replaced by any
 * caller.
 */
public class FloatMainResBytes implements Parcelable {
    public byte[] data;

    public FloatMainResBytes (byte[] data) {
        this.data = data;
    }

    protected FloatMainResBytes(Parcel in) {
        // The only field read, so the writer must put exactly one byte array in the parcel for
        // this object.
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return JniLib1611235744.cI(this, 1064);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JniLib1611235744.cV(this, dest, flags, 1065);
    }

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
            return (FloatMainResBytes[]) JniLib1611235744.cL(this, size, 1062);
        }

        public FloatMainResBytes readFromParcel(Parcel in) {
            return (FloatMainResBytes) JniLib1611235744.cL(this, in, 1063);
        }
    };
}
