// Stand-in for a predicate over objects.
package util;

public interface ObjectPredicate {
    boolean c(Object value);
}
