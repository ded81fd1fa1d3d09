/*
 * Base for services: each lifecycle callback writes a log line under the tag that the subclass
 * supplies and then behaves as Service does. The exception is onStartCommand, which returns
 * START_STICKY.
 */
package com.cw.platform.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.cw.platform.core.util.Logger;

/**
 * Service 基类，统一记录生命周期日志并提供应用级上下文。
 */
public abstract class BaseService extends Service {

    /** 暴露应用级 Context，免去在子类重复调用 getApplicationContext */
    protected Context getAppContext() {
        return getApplicationContext();
    }
    /**
     * 获取日志 TAG，由子类实现
     *
     * @return 日志 tag
     */
    protected abstract String getLogTag();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.writeInfoNative(getLogTag(), "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.writeInfoNative(getLogTag(), "onStartCommand");

        // START_STICKY makes the system recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent. Subclasses that override this method
        // must handle that case.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.writeInfoNative(getLogTag(), "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Logger.writeInfoNative(getLogTag(), "onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Trim-memory events are logged at warning level; all other callbacks log at info level.
        Logger.writeWarnNative(getLogTag(), "onTrimMemory");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.writeInfoNative(getLogTag(), "onLowMemory");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.writeInfoNative(getLogTag(), "onDestroy");
    }

}
