// Stand-in for protobuf-lite's enum verifier: whether a wire number names a constant.
package com.google.protobuf;

public interface i0_2 {
    boolean a(int number);
}
