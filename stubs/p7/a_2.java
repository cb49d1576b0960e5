// Stand-in for the analytics breadcrumb source: takes the receiver that turns events into breadcrumbs.
package p7;

public interface a_2 {
    void o(q7.o_2 receiver);
}
