package com.cw.platform.core.provider;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * SDK专用FileProvider
 */
public class CwFileProvider extends FileProvider {
    
    // 授权标识后缀
    private static final String AUTHORITY_SUFFIX = ".cw.fileprovider";
    
    /**
     * 构建文件的Content Uri
     *
     * @param context 上下文
     * @param file 要共享的文件
     * @return 文件的Content Uri
     */
    public static Uri buildContentUri(Context context, File file) {
        // Static, so callers need no provider instance, only a context and the file to share.
        return getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
    }
}
