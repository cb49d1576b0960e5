// Stand-in for a gRPC shared resource: creates it and releases it.
package rpc;

public interface ResourceFactory {
    Object createExecutor();

    void release(Object resource);
}
