/*
 * Turns a Parcelable into Base64 text and back: one side writes the object into a pooled Parcel
 * and encodes its raw bytes, the other decodes them into a fresh Parcel for the creator to read.
 */
package com.cw.platform.core.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils{

  public static <T> T parcelFromString(String str, Parcelable.Creator<T> cls) {
    // str is the Base64 text parcelToString gives.
    byte[] bytes = Base64.decode(str.toCharArray());
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    // Rewind after unmarshall, which leaves the position at the end, so the creator reads from the
    // first byte.
    parcel.setDataPosition(0);
    T result = cls.createFromParcel(parcel);
    parcel.recycle();
    return result;
  }

  public static String parcelToString(Parcelable object) {
    Parcel parcel = Parcel.obtain();
    object.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return new String(Base64.encode(bytes));
  }
}
