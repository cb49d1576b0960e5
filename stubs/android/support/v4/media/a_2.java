// Stand-in for an obfuscated string helper class: concatenations shared by several callers.
package android.support.v4.media;

public class a_2 {
    public static String i(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String m(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
