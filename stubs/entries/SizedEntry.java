// Stand-in for an image entry's style: whether it is animated and its size.
package entries;

public class SizedEntry {
    public boolean animated;
    public int size;
}
