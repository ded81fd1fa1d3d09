/*
 * Turns a content or file Uri into a filesystem path when one can be found, and returns null
 * otherwise. On KitKat and later, document Uris from the external-storage, downloads and media
 * providers are each decoded from their document id. Other content Uris are queried for the
 * MediaStore DATA column, and file Uris give their own path. getDataColumn runs the query, and the
 * three is...Document checks tell the providers apart by authority.
 */
package com.cw.platform.core.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Uri 获取文件绝对路径工具类
 *
 * <li>支持API 19以上环境和以前环境。
 */
public class UriUtils {

    public static String getPathFromUri(final Context context, final Uri uri) {

        final boolean isKitKatOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // 先判断环境是否支持，再判断uri是否为文档Uri
        if (isKitKatOrAbove && DocumentsContract.isDocumentUri(context, uri)) {// DocumentProvider
            if (isExternalStorageDocument(uri)) {// ExternalStorageProvider

                final String docId = DocumentsContract.getDocumentId(uri);

                // The id has the form type:path, so "primary:Download/a.txt" splits into "primary"
                // and "Download/a.txt". An id with no colon has no split[1].
                final String[] split = docId.split(":");

                final String type = split[0];

                // Only the primary volume is handled; any other volume goes on to the final return
                // null.
                if ("primary".equalsIgnoreCase(type)) {
                    // 主存储
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }

            } else if (isDownloadsDocument(uri)) {// DownloadsProvider
                final String id = DocumentsContract.getDocumentId(uri);

                // A "raw:" id carries the path itself; any other id that is not numeric is not
                // a public download.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                final Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }

                return getDataColumn(context, contentUri, null, null);

            } else if (isMediaDocument(uri)) {// MediaProvider

                // Media ids look like "image:15": the part before the colon picks the collection,
                // and the part after it is matched against _ID.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                final String type = split[0];

                // 未知类型时为null
                Uri contentUri = null;
                // The _ID column name from Images is used for all three media types.
                final String selection = MediaStore.Images.Media._ID + "=?";

                // An unknown type leaves contentUri null when it is passed to getDataColumn.
                if ("image".equals(type)) {
                    // 图片
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    // 视频
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    // 音乐
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String[] selectionArgs = new String[] {
                    split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);

            }
        }

        /**
         * 如果是以前环境或者不是文档 Uri
         */
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Non-document content Uris are queried directly. A provider without a DATA column
            // makes getColumnIndexOrThrow throw IllegalArgumentException.
            return getDataColumn(context, uri, null, null);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {

            // scheme 为 file，直接取路径
            return uri.getPath();
        }

        // Reached for other schemes, document Uris from other providers, and non-primary external
        // volumes.
        return null;
    }

    /**
     * 拿到媒体文件的绝对路径
     *
     * @param context
     * @param uri
     * @param selection
     * @param selectionArgs
     * @return
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, with no sort order, and only the first row is
            // read.
            cursor = context.getContentResolver().query(uri, new String[] {column}, selection, selectionArgs, null);
            // A null cursor or an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            // Closes the cursor even when reading the column throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 判断是否为外部存储文档.
     *
     * @param uri
     * @return 是否为外部存储文档
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否为下载文档.
     *
     * @param uri
     * @return 是否为下载文档
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 判断是否为媒体文档.
     *
     * @param uri
     * @return 是否为媒体文档
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
