// Stand-in for Fresco's SimpleDraweeView: an ImageView that shows a local drawable resource.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

public class SimpleDraweeView extends ImageView {
    // Controller builder supplier, set once by Fresco initialization.
    public static PipelineDraweeControllerBuilderSupplier sDraweecontrollerbuildersupplier;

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
