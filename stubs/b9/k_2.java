// Stand-in for the in-app message timer's finish callback.
package b9;

public interface k_2 {
    void a();
}
