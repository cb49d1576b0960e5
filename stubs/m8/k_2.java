// Stand-in for the realtime database's default index; the tree keeps children in key order.
package m8;

public final class k_2 extends l_2 {
    public static final k_2 e = new k_2();

    private k_2() {
    }
}
