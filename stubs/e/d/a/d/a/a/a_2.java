// Stand-in for Play Core's AppUpdateInfo (obfuscated e.d.a.d.a.a.a_2).
package e.d.a.d.a.a;

import android.app.PendingIntent;

public abstract class a_2 {
    private final PendingIntent updateIntent;

    a_2(PendingIntent updateIntent) {
        this.updateIntent = updateIntent;
    }

    /** The intent that starts the update flow, or null if no update can run with these options. */
    public PendingIntent a(c_2 options) {
        if (options == null || (options.type != 0 && options.type != 1)) {
            return null;
        }
        return updateIntent;
    }
}
