// Stand-in for AndroidX ConstraintLayout: constraints are not solved; children stack top to bottom.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    // A 0dp size means "match constraints": span the width, and take the content's height.
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = super.generateLayoutParams(attrs);
        if (lp.weight == 0) {
            if (lp.width == 0) {
                lp.width = LayoutParams.MATCH_PARENT;
            }
            if (lp.height == 0) {
                lp.height = LayoutParams.WRAP_CONTENT;
            }
        }
        return lp;
    }
}
