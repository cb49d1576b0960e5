// Stand-in for the realtime database's tree visitor: called once per path with the value stored there.
package h8;

import e8.f_2;

public interface d_2 {
    Object k(f_2 path, Object value, Object accumulated);
}
