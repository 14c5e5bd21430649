// Stand-in for Play Core's link to the app store: makes the store-page intent.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class StoreLink {
    private final Context context;

    public StoreLink(Context context) {
        this.context = context.getApplicationContext();
    }

    PendingIntent updateIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
