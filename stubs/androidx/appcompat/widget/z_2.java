/*
 * Stand-in for Play Billing's product-details-params builder: b holds the ProductInfo, c the
 * offer token.
 */
package androidx.appcompat.widget;

public final class z_2 {

    public Object b;
    public Object c;

    public z_2(android.support.v4.media.a_2 seed) {
    }
}
