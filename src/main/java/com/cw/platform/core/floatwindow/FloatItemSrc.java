/*
 * Parcelable description of one item as it comes from the resource side: its id, text size, text
 * colour, background colour, name and logo bytes. writeToParcel and the Parcel constructor must
 * keep the same order: four ints, then the string, then the byte array. Changing the order on one
 * side only would shift every later field.
 */
package com.cw.platform.core.floatwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatItemSrc implements Parcelable {
    private int itemId;
    private int textSize;
    private int textColor;
    private int backgroundColor;
    private String name;
    private byte[] logoBytes;

    public FloatItemSrc(int itemId, int textSize, int textColor, int backgroundColor, String name, byte[] logoBytes) {
        this.itemId = itemId;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.name = name;
        this.logoBytes = logoBytes;
    }

    protected FloatItemSrc(Parcel in) {
        this.itemId = in.readInt();
        this.textSize = in.readInt();
        this.textColor = in.readInt();
        this.backgroundColor = in.readInt();
        this.name = in.readString();
        // A null array written with writeByteArray comes back as null here, so logoBytes can be
        // null.
        this.logoBytes = in.createByteArray();
    }

    public int getItemId() {
        return itemId;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held array itself, so a caller's changes show up in this object.
     */
    public byte[] getLogoBytes() {
        return logoBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeInt(textSize);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
        dest.writeString(name);
        dest.writeByteArray(logoBytes);
    }

    /**
     * Android looks up this static field by name to rebuild instances; both callbacks delegate to
     * the helper methods below.
     */
    public static final Creator<FloatItemSrc> CREATOR = new Creator<FloatItemSrc>() {
        @Override
        public FloatItemSrc createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public FloatItemSrc[] newArray(int size) {
            return createArray(size);
        }

        public FloatItemSrc[] createArray(int size) {
            return new FloatItemSrc[size];
        }

        public FloatItemSrc readFromParcel(Parcel in) {
            return new FloatItemSrc(in);
        }
    };
}
