package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Pairs an item id with a payload of any Parcelable type.
 */
public class FloatResItem implements Parcelable {
    public int itemId;

    public Parcelable payload;

    public FloatResItem(int itemId, Parcelable payload) {
        this.itemId = itemId;
        this.payload = payload;
    }

    protected FloatResItem(Parcel in) {
        itemId = in.readInt();
        // The id is read before the payload, so the writer must use the same order. The payload
        // class is resolved with this class's loader, so it must be loadable from there.
        payload = in.readParcelable(FloatResItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return JniLib1611235744.cI(this, 1068);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JniLib1611235744.cV(this, dest, flags, 1070);
    }

    public static final Creator<FloatResItem> CREATOR = new Creator<FloatResItem>() {
        @Override
        public FloatResItem createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public FloatResItem[] newArray(int size) {
            return createArray(size);
        }

        public FloatResItem[] createArray(int size) {
            return (FloatResItem[]) JniLib1611235744.cL(this, size, 1066);
        }

        public FloatResItem readFromParcel(Parcel in) {
            return (FloatResItem) JniLib1611235744.cL(this, in, 1067);
        }
    };

    @Override
    public String toString() {
        return (String) JniLib1611235744.cL(this, 1069);
    }
}
