/*
 * Copies an apk packaged in the app's assets into the cache directory and hands it to the system
 * package installer, reporting the outcome through an InstallCallback. The public install(Context,
 * InstallCallback) runs copyAsset, then install(Context, File, InstallCallback), which calls
 * onStart, registers a package-added receiver on the application context and starts the installer
 * activity. A broadcast to that receiver unregisters it and calls onSuccess; a failed copy or a
 * failed activity start calls onFailure. The singleton holds one callback and at most one receiver
 * at a time, and each install call replaces the callback.
 */
package com.cw.platform.core.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.cw.platform.core.provider.CwFileProvider;
import com.cw.platform.core.util.AppUtils;
import com.cw.platform.core.util.FileUtils;
import com.cw.platform.core.util.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ApkInstallHelper {

    /**
     * Created lazily by the synchronized getInstance, so all callers share the one callback and
     * receiver below.
     */
    private static ApkInstallHelper instance;
    private AppUtils.InstalledApp listener;
    //注册安装回调接收器
    private InstallReceiver installReceiver = null;
    //安装apk的回调
    private InstallCallback installCallback = null;

    /**
     * onStart comes only from install(Context, File, InstallCallback), so when the asset copy
     * fails the caller gets onFailure with no onStart before it.
     */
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
            // A package was added: the install went through.
            unregister(context);
            // The field is read when the broadcast arrives, so the result goes to whichever
            // callback the latest install call stored.
            if (installCallback != null) {
                installCallback.onSuccess();
            }
        }
    }

    public boolean copyAsset(Context context, String filePath, String dir) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(filePath);
            // dir is a full file path, not a folder: its parent folders are created and the file
            // itself is opened for writing.
            File file1 = new File(dir);
            file1.getParentFile().mkdirs();//创建文件路径
            // createNewFile leaves an existing file in place, and the stream opened next truncates
            // it, so a repeated copy overwrites the earlier apk.
            file1.createNewFile();//创建文件
            fos = new FileOutputStream(file1); //将InputStream写入到File中
            byte[] buffer = new byte[1024 * 1024];
            int count = 0;  //从InputStream中读取到的数据的长度
            // read returns -1 at end of stream, which ends the loop; with the 1 MiB buffer a 3 MiB
            // asset needs at least three writes.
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
            // Any I/O failure, a missing asset included, gives false, which install(Context,
            // String) turns into onFailure.
            return false;
        } finally {
            // Runs on both the success and failure paths, after the 1 MiB buffer can no longer be
            // reached; a failure partway leaves no stream open.
            IoUtils.closeQuietly(fos, is);
            System.gc();
        }
    }


    /**
     * 注册安装回调
     */
    private void register(Context context) {
        // Keeps a second registration from stacking on one still waiting for its broadcast.
        if (installReceiver != null) {
            return;
        }
        installReceiver = new InstallReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED broadcasts carry a package: data URI, and a filter without a
        // matching scheme would not receive them.
        filter.addDataScheme("package");
        // Registered on the application context so the receiver stays valid after the calling
        // activity finishes.
        context.getApplicationContext().registerReceiver(installReceiver, filter);
    }

    private void unregister(Context context) {
        if (installReceiver == null) {
            return;
        }
        // unregisterReceiver throws if the receiver is not registered; the error is only printed,
        // and the field is cleared either way so register can run again.
        try {
            context.getApplicationContext().unregisterReceiver(installReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        installReceiver = null;
    }

    private void install(Context context, String apkName) {
        // The bundled apk is copied out of the assets first, as the installer cannot read assets.
        File file = new File(FileUtils.getCacheDir(context), FileUtils.getFileName(apkName));
        if (!copyAsset(context, apkName, file.getAbsolutePath())) {
            if (installCallback != null) {
                installCallback.onFailure();
            }
            return;
        }
        // Passes the field that install(Context, InstallCallback) has just set, so the same
        // callback follows the copied file.
        install(context, file, installCallback);
    }

    public static synchronized ApkInstallHelper getInstance() {
        if (instance == null) {
            instance = new ApkInstallHelper();
        }
        return instance;
    }

    /**
     * 安装apk包
     */
    public void install(Context context, InstallCallback callback) {
        installCallback = callback;
        install(context, "ewansdk/EWanApp.apk");
    }

    public void install(Context context, File file, InstallCallback callback) {
        // Stored first so the receiver's onSuccess reaches this caller's callback.
        installCallback = callback;
        if (callback != null) {
            callback.onStart();
        }
        // From Nougat a file:// URI may not leave the app, so the installer gets a content URI
        // from the SDK's FileProvider with read permission granted.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = CwFileProvider.buildContentUri(context, file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The receiver is registered before the installer starts, so it is already listening
            // when the package gets added.
            register(context);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Undoing the registration lets a later install register afresh instead of returning
            // at the guard in register.
            unregister(context);
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

}
