/*
 * Binds and releases the webView view of WebViewTotalCountFragment. The constructor finds the view
 * with id webView in source, checks that it is a WebView and stores it in the fragment's field;
 * unbind clears that field.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class WebViewTotalCountFragment_ViewBinding implements Unbinder {
  private WebViewTotalCountFragment target;

  @UiThread
  public WebViewTotalCountFragment_ViewBinding(WebViewTotalCountFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTotalCountFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
