// Stand-in for a Fresco image pipeline flag holder (obfuscated name).
package e.c.j.e;

public class m {
    public static boolean a;
}
