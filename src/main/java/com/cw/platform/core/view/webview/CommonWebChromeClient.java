/*
 * Turns a page's file-input request into an image pick from the device gallery and hands the
 * picked Uri back to the waiting page callback. Both the single-Uri openFileChooser overloads and
 * onShowFileChooser, whose callback takes Uri[], lead into fileChooser. It stores the callback in
 * uploadMessage and launches the picker through ActivityCallback. The hosting activity must pass
 * its results to onActivityResultForWebChrome, which leads on to sendResult. Every camera or
 * microphone request is denied.
 */
package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cw.platform.core.util.Logger;

/**
 * Common WebChromeClient implementation for file chooser and activity callbacks.
 */
public class CommonWebChromeClient extends WebChromeClient {
    
    private static final String TAG = Logger.formatTag("CommonWebChromeClient");
    /**
     * Results with any other request code are ignored by onActivityResultForWebChrome.
     */
    private static final int PICK_REQUEST_CODE = 0x7c;
    
    private Activity activity;
    private ActivityCallback callback;
    /**
     * At most one page callback waits at a time; sendResult answers it once and then clears it.
     */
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
        // The callback host starts the chooser, so the result comes back tagged with
        // PICK_REQUEST_CODE.
        Intent chooser = Intent.createChooser(intent, null);
        callback.launchIntentForResult(chooser, PICK_REQUEST_CODE);
    }

    private void handlePickResult(Activity activity, Uri uri) {
        Logger.writeDebug(TAG, "picked: " + uri + " for " + mediaType);
        sendResult(uri);
    }

    private void sendResult(Uri uri) {
        if (uploadMessage == null) {
            return;
        }
        // count is 1 while a chooser opened by onShowFileChooser waits: that one takes an array.
        if (count > 0) {
            uploadMessage.onReceiveValue(uri == null ? null : new Uri[]{uri});
        } else {
            uploadMessage.onReceiveValue(uri);
        }
        // Clearing both stops a second answer to the same callback and lets the next chooser start
        // fresh.
        uploadMessage = null;
        count = 0;
    }
    
    /**
     * Read only by the debug log in handlePickResult; the picker asks for images whatever type the
     * page accepts.
     */
    private String mediaType = "";
    
    public void openFileChooser(ValueCallback<Uri> message) {
        fileChooser(message, "");
    }
    
    public void openFileChooser(ValueCallback<Uri> message, String acceptType) {
        fileChooser(message, acceptType);
    }
    
    public void openFileChooser(ValueCallback<Uri> message, String acceptType, String capture) {
        fileChooser(message, acceptType);
    }

    public void fileChooser(ValueCallback message, String acceptType) {
        // A chooser still open gets nothing, so the page can ask again.
        if (uploadMessage != null && uploadMessage != message) {
            sendResult(null);
        }
        uploadMessage = message;
        mediaType = acceptType;
        openImagePicker(activity);
    }

    public void onActivityResultForWebChrome(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_REQUEST_CODE) {
            return;
        }
        // A cancelled pick or a result without data sends null, which tells the page nothing was
        // chosen, e.g. RESULT_CANCELED leads to sendResult(null).
        handlePickResult(activity, resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams params) {
        String[] types = params == null ? null : params.getAcceptTypes();
        if (uploadMessage != null && uploadMessage != filePathCallback) {
            sendResult(null);
        }
        // Set after the old callback is answered, because sendResult resets count to 0;
        // fileChooser then finds uploadMessage null and skips its own clearing.
        count = 1;
        // Only the first accepted type is kept, e.g. {"image/png","image/jpeg"} gives "image/png";
        // no types give "".
        fileChooser(filePathCallback, types == null || types.length == 0 ? "" : types[0]);
        // Returning true tells the WebView that the callback will be answered.
        return true;
    }
    
    @Override
    public void onProgressChanged(WebView view, int percent) {
        callback.onProgressChanged(view, percent);
    }
    
    
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The SDK holds no camera or microphone permission to hand to a page.
        request.deny();
    }
    
    @Override
    public void onReceivedTitle(WebView view, String title) {
        Logger.writeDebug(TAG, "onReceivedTitle: " + title);
    }
}
