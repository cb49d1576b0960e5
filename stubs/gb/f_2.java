// Stand-in for a stream source that subscribes an emitter.
package gb;

public interface f_2 {
    void m(qb.i_2 emitter);
}
