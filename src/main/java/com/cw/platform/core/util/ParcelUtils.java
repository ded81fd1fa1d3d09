package com.cw.platform.core.util;

import android.os.Parcelable;

import com.bangcle.andJni.JniLib1611235744;

public class ParcelUtils{

  public static <T> T parcelFromString(String str, Parcelable.Creator<T> cls) {
    // The cast to T is unchecked, so a mismatched result fails only where the caller uses it.
    return (T)JniLib1611235744.cL(str, cls, 2188);
  }

  public static String parcelToString(Parcelable object) {
    return (String)JniLib1611235744.cL(object, 2189);
  }
}
