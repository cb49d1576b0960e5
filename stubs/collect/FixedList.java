/* Stand-in for the billing library's immutable list; holds one element. */
package collect;

import java.util.AbstractList;

public final class FixedList extends AbstractList<Object> {

    private final Object element;

    FixedList(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
