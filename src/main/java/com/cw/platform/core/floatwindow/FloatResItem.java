/*
 * Parcelable that pairs an item id with any Parcelable payload. writeParcelable records the
 * payload's class name, and the payload is read back through this class's loader, so that class
 * must be loadable from it.
 */
package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatResItem implements Parcelable {
    public int itemId;

    public Parcelable payload;

    public FloatResItem(int itemId, Parcelable payload) {
        this.itemId = itemId;
        this.payload = payload;
    }

    protected FloatResItem(Parcel in) {
        itemId = in.readInt();
        // Same order as writeToParcel: the id first, then the payload.
        payload = in.readParcelable(FloatResItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeParcelable(payload, flags);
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
            return new FloatResItem[size];
        }

        public FloatResItem readFromParcel(Parcel in) {
            return new FloatResItem(in);
        }
    };

    @Override
    public String toString() {
        return "FloatResItem{itemId=" + itemId + ", payload=" + payload + "}";
    }
}
