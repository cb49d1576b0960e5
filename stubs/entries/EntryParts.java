// Stand-in for the parts a composite value is built from: a data source and an object pool.
package entries;

public class EntryParts {
    public Object dataSource;
    public Object objectPool;
}
