package app.ui.model;

import android.content.Context;

/**
 * One link tile: its title (resource and resolved text), the URL it opens and its icon.
 */
public class LockdownItem {
    public final int titleRes;
    public final String title;
    public final String url;
    public final int iconRes;

    public LockdownItem(Context context, int titleRes, String url, int iconRes) {
        this.titleRes = titleRes;
        this.title = context.getString(titleRes);
        this.url = url;
        this.iconRes = iconRes;
    }
}
