// Stand-in for Play Core's link to the app store (obfuscated e.d.a.d.a.a.i_2): makes the store-page intent.
package e.d.a.d.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class i_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context.getApplicationContext();
    }

    PendingIntent updateIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
