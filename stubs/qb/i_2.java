// Stand-in for a stream emitter (no member of it is called here).
package qb;

public interface i_2 {
}
