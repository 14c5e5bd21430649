// Stand-in for ButterKnife's runtime: view lookups used by the generated _ViewBinding classes.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

/**
 * Only the required-view lookups are here; ButterKnife's Utils also has optional-view, view-list
 * and resource helpers.
 */
public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view '" + idName(source, id) + "' (id " + id + ") found for " + who);
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + idName(source, id) + "' (id " + id + ") for " + who
                    + " is a " + view.getClass().getName() + ", not a " + cls.getName(), e);
        }
    }

    private static String idName(View source, int id) {
        try {
            return source.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
