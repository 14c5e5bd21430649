// Stand-in for Fresco's entry point: only the state the app's inlined initialization touches.
package com.facebook.drawee.backends.pipeline;

import e.c.g.b.a.e_2;

public final class Fresco {
    public static final String a = "Fresco";
    public static e_2 b;
    public static boolean c;

    private Fresco() {
    }
}
