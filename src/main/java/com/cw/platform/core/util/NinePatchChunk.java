package com.cw.platform.core.util;

import android.graphics.Rect;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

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

  /**
   * Checks a div count read from a chunk: divs come in start/end pairs, so it is even and not 0.
   */
  private static void clearNative(int nativeBitmap) {
    if (nativeBitmap == 0 || (nativeBitmap & 0x01) != 0) {
      throw new RuntimeException("invalid nine-patch: " + nativeBitmap);
    }
  }

  /**
   * Reads a compiled nine-patch chunk (the npTc data of a .9.png), in the device's byte order.
   * Data that was never serialized gives null.
   */
  public static NinePatchChunk fromBytes(byte[] data) {
    ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
    if (buffer.get() == 0) {
      Log.w(TAG, "chunk not serialized");
      return null;
    }
    NinePatchChunk chunk = new NinePatchChunk();
    chunk.xDivs = new int[buffer.get()];
    chunk.yDivs = new int[buffer.get()];
    chunk.colors = new int[buffer.get()];
    clearNative(chunk.xDivs.length);
    clearNative(chunk.yDivs.length);
    // The offsets of the div arrays are skipped: the arrays follow the header.
    buffer.getInt();
    buffer.getInt();
    chunk.padding.left = buffer.getInt();
    chunk.padding.right = buffer.getInt();
    chunk.padding.top = buffer.getInt();
    chunk.padding.bottom = buffer.getInt();
    // The offset of the colors is skipped too.
    buffer.getInt();
    readInts(chunk.xDivs, buffer);
    readInts(chunk.yDivs, buffer);
    readInts(chunk.colors, buffer);
    return chunk;
  }

}
