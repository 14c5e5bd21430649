// Stand-in for AndroidX LinearLayoutManager: rows always stack top to bottom (callers ask only for vertical, unreversed).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    // scrollToPosition: bring the row at position into view once laid out.
    public void h(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }
}
