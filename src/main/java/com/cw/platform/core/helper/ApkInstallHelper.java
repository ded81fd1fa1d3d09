package com.cw.platform.core.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ApkInstallHelper {

    private static ApkInstallHelper instance;
    private AppUtils.InstalledApp listener;
    //注册安装回调接收器
    private InstallReceiver installReceiver = null;
    //安装apk的回调
    private InstallCallback installCallback = null;

    public interface InstallCallback {
        void onStart();

        void onSuccess();

        void onFailure();
    }

    /**
     * 用于接收安装回调
     */
    private class InstallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            JniLib1611235744.cV(this, context, intent, 1001);
        }
    }

    /**
     * Copies the asset at filePath into the file named by dir (a file path, not a folder),
     * creating parent folders first. dir must have a parent folder. Any IOException returns false.
     */
    public boolean copyAsset(Context context, String filePath, String dir) {
        try {
            InputStream is = context.getAssets().open(filePath);
            File file1 = new File(dir);
            file1.getParentFile().mkdirs();//创建文件路径
            file1.createNewFile();//创建文件
            FileOutputStream fos = new FileOutputStream(file1); //将InputStream写入到File中
            // Copies in 1 MiB chunks. The loop stops as soon as read returns -1 at end of stream.
            byte[] buffer = new byte[1024 * 1024];
            int count = 0;  //从InputStream中读取到的数据的长度
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            //将缓冲区的数据全部写入File中
            fos.flush();
            fos.close();
            is.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both the success and failure paths, after the 1 MiB buffer can no longer be
            // reached.
            System.gc();
        }
    }


    /**
     * 注册安装回调
     */
    private void register(Context context) {
        JniLib1611235744.cV(this, context, 1004);
    }

    private void unregister(Context context) {
        JniLib1611235744.cV(this, context, 1005);
    }

    private void install(Context context, String apkName) {
        JniLib1611235744.cV(this, context, apkName, 1006);
    }

    public static synchronized ApkInstallHelper getInstance() {
        return (ApkInstallHelper) JniLib1611235744.cL(1007);
    }

    /**
     * 安装apk包
     */
    public void install(Context context, InstallCallback callback) {
        JniLib1611235744.cV(this, context, callback, 1002);
    }

    public void install(Context context, File file, InstallCallback callback) {
        JniLib1611235744.cV(this, context, file, callback, 1003);
    }

}
