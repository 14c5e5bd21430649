// Stand-in for AndroidX LinearLayoutManager: rows always stack top to bottom (callers ask only for vertical, unreversed).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    // Brings the row at position into view once laid out.
    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }
}
