/*
 * Provides a gRPC blocking client stub for one service, plus a shared descriptor field for its
 * GetRequest to GetResponse method. Callers create the stub from a Channel through
 * newBlockingStub.
 */
package app.grpc.stubs;

@io.grpc.stub.annotations.GrpcGenerated
public final class GrpcServiceStubs {

  /**
   * Creates a new blocking-style stub for the service.
   */
  public static BlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // newStub takes a StubFactory so the gRPC base class creates the stub with default call
    // options. The anonymous factory only calls the BlockingStub constructor.
    return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<BlockingStub>() {
      @Override public BlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new BlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * A stub for synchronous rpc calls to the service.
   */
  public static final class BlockingStub extends io.grpc.stub.AbstractBlockingStub<BlockingStub> {
    public BlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make a copy whenever call options change, for example when a
     * deadline is added, so it must return a new BlockingStub of the same type.
     */
    @Override
    public BlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }
  }

  /**
   * Being volatile, a write to this field from one thread is visible to reads on other threads.
   */
  public static volatile io.grpc.MethodDescriptor<GetRequest,
      GetResponse> serviceMethodDescriptor;

}
