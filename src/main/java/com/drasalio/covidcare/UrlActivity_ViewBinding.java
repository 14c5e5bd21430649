/*
 * Finds the required web_view view in the given root and assigns it to UrlActivity's webView
 * field. unbind leaves that field set.
 */
package com.drasalio.covidcare;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalio.covidcare.ui.AppWebView;

public class UrlActivity_ViewBinding implements Unbinder {
  public UrlActivity_ViewBinding(UrlActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", AppWebView.class);
  }

  @Override
  public void unbind() {
  }
}
