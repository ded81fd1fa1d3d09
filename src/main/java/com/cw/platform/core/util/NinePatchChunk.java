package com.cw.platform.core.util;

import android.graphics.Rect;

import com.bangcle.andJni.JniLib1611235744;

import java.nio.ByteBuffer;

public class NinePatchChunk {

  public static final int FLAG_DISABLED = 0;

  public static final int FLAG_ENABLED = 1;

  private static final String TAG = Logger.formatTag("NinePatchChunk");

  public final Rect padding = new Rect();
  public int[] xDivs, yDivs, colors;

  /**
   * Fills every slot of arr in order, 4 bytes per element, so arr must be sized first; a short
   * buffer throws BufferUnderflowException.
   */
  private static void readInts(int[] arr, ByteBuffer buffer) {
    int length = arr.length;
    for (int i = 0; i < length; i++) {
      arr[i] = buffer.getInt();
    }
  }

  private static void clearNative(int nativeBitmap) {
    JniLib1611235744.cV(nativeBitmap, 2136);
  }

  public static NinePatchChunk fromBytes(byte[] data) {
    return (NinePatchChunk)JniLib1611235744.cL(data, 2137);
  }

}
