// Stand-in for Fresco's SimpleDraweeView: an ImageView that shows a local drawable resource.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import e.c.g.b.a.e_2;

public class SimpleDraweeView extends ImageView {
    // Controller builder supplier, set once by Fresco initialization.
    public static e_2 i;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActualImageResource(int resId) {
        setImageResource(resId);
    }
}
