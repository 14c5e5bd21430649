// Stand-in for Play Core's concrete AppUpdateInfo (obfuscated e.d.a.d.a.a.j_2).
package e.d.a.d.a.a;

import android.app.PendingIntent;

public final class j_2 extends a_2 {
    /** Availability: 1 not available, 2 available, 3 developer-triggered update in progress. */
    public final int c;

    j_2(int availability, PendingIntent updateIntent) {
        super(updateIntent);
        this.c = availability;
    }
}
