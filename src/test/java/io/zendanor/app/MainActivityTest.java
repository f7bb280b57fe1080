/*
 * Starts MainActivity under Robolectric with a faked WebView package and checks that its bridge's
 * WebView has loaded the local app URL.
 */
package io.zendanor.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsWebApp() {
    // The WebView package is registered before the activity is built, so it is already in place
    // when setup creates the bridge's WebView.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120";
    ShadowWebView.setCurrentWebViewPackage(webView);
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    // setup() runs the activity through create, start and resume, so the bridge and its WebView
    // exist before get() returns.
    MainActivity app = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("https://localhost", app.getBridge().getWebView().getUrl());
  }
}
