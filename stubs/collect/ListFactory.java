/* Stand-in for the billing library's immutable-list factory. */
package collect;

public final class ListFactory {

    private ListFactory() {
    }

    public static FixedList single(Object element) {
        return new FixedList(element);
    }
}
