/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import org.json.JSONException;

public class WebViewBridgeInterface {
    /** Internal bridge call from the ad web view; no ad web view is ever shown. */
    public void onHandleInvocation(WebView webView, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
    }
}
