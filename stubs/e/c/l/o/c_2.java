// Stand-in for Fresco's SystemDelegate (obfuscated name): the default native loader delegate.
package e.c.l.o;

public class c_2 {
}
