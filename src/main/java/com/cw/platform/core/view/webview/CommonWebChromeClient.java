package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Common WebChromeClient implementation for file chooser and activity callbacks.
 */
public class CommonWebChromeClient extends WebChromeClient {
    
    private static final String TAG = Logger.formatTag("CommonWebChromeClient");
    private static final int PICK_REQUEST_CODE = 0x7c;
    
    private Activity activity;
    private ActivityCallback callback;
    private ValueCallback uploadMessage;
    private int count;
    
    public CommonWebChromeClient(Activity activity, ActivityCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.count = 0;  // Initialize count to 0
    }
    
    private void openImagePicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent chooser = Intent.createChooser(intent, null);
        callback.launchIntentForResult(chooser, PICK_REQUEST_CODE);
    }

    private void handlePickResult(Activity activity, Uri uri) {
        JniLib1611235744.cV(this, activity, uri, 2384);
    }

    private void sendResult(Uri uri) {
        JniLib1611235744.cV(this, uri, 2385);
    }
    
    private String mediaType = "";
    
    public void openFileChooser(ValueCallback<Uri> message) {
        fileChooser(message, "");
    }
    
    public void openFileChooser(ValueCallback<Uri> message, String acceptType) {
        JniLib1611235744.cV(this, message, acceptType, 2382);
    }
    
    public void openFileChooser(ValueCallback<Uri> message, String acceptType, String capture) {
        JniLib1611235744.cV(this, message, acceptType, capture, 2383);
    }

    public void fileChooser(ValueCallback message, String acceptType) {
        JniLib1611235744.cV(this, message, acceptType, 2376);
    }

    public void onActivityResultForWebChrome(Activity activity, int requestCode, int resultCode, Intent data) {
        JniLib1611235744.cV(this, activity, requestCode, resultCode, data, 2377);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams params) {
        return JniLib1611235744.cZ(this, view, filePathCallback, params, 2381);
    }
    
    @Override
    public void onProgressChanged(WebView view, int percent) {
        JniLib1611235744.cV(this, view, percent, 2379);
    }
    
    
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        JniLib1611235744.cV(this, request, 2378);
    }
    
    @Override
    public void onReceivedTitle(WebView view, String title) {
        JniLib1611235744.cV(this, view, title, 2380);
    }
}
