// Stand-in for a value built from a data source and an object pool.
package support;

public class CompositeValue {
    public final source.DataSource dataSource;
    public final pools.ObjectPool objectPool;

    public CompositeValue(source.DataSource dataSource, pools.ObjectPool objectPool) {
        this.dataSource = dataSource;
        this.objectPool = objectPool;
    }
}
