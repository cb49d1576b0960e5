/* Stand-in for the marker type the billing query builder is constructed with (always null). */
package query;

public final class QuerySeed {

    private QuerySeed() {
    }
}
