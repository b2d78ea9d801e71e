/*
 * Describes GetCertAuthority, the one unary method of hsc.Initus, which takes a CertOptions and
 * answers a CertAuthority; both are marshalled with protobuf lite. The method descriptor is built
 * lazily, once, and shared. newBlockingStub wraps a Channel in a stub whose getCertAuthority sends
 * the request over that channel, using the descriptor and the stub's call options.
 */
package hsc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Client stub of the service "hsc.Initus", which hands out the server's certificate in plain text.
 * Only the blocking form of GetCertAuthority is called.
 */
public final class InitusGrpc {

  private InitusGrpc() {}

  public static final String SERVICE_NAME = "hsc.Initus";

  /**
   * Volatile, so a thread that sees it non-null also sees the fully built descriptor; the
   * double-checked locking below relies on this.
   */
  private static volatile io.grpc.MethodDescriptor<PlexusOuterClass.CertOptions,
      PlexusOuterClass.CertAuthority> getGetCertAuthorityMethod;

  public static io.grpc.MethodDescriptor<PlexusOuterClass.CertOptions,
      PlexusOuterClass.CertAuthority> getGetCertAuthorityMethod() {
    io.grpc.MethodDescriptor<PlexusOuterClass.CertOptions, PlexusOuterClass.CertAuthority> getGetCertAuthorityMethod;
    if ((getGetCertAuthorityMethod = InitusGrpc.getGetCertAuthorityMethod) == null) {
      synchronized (InitusGrpc.class) {
        // Checked again under the lock, since another thread may have built the descriptor between
        // the first check and here; only one descriptor is ever stored.
        if ((getGetCertAuthorityMethod = InitusGrpc.getGetCertAuthorityMethod) == null) {
          InitusGrpc.getGetCertAuthorityMethod = getGetCertAuthorityMethod =
              io.grpc.MethodDescriptor.<PlexusOuterClass.CertOptions, PlexusOuterClass.CertAuthority>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetCertAuthority"))
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PlexusOuterClass.CertOptions.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PlexusOuterClass.CertAuthority.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCertAuthorityMethod;
  }

  public static InitusBlockingStub newBlockingStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub make the first stub; build below makes the copies that the
    // with-style calls return with changed options.
    io.grpc.stub.AbstractStub.StubFactory<InitusBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<InitusBlockingStub>() {
        @java.lang.Override
        public InitusBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new InitusBlockingStub(channel, callOptions);
        }
      };
    return InitusBlockingStub.newStub(factory, channel);
  }

  public static final class InitusBlockingStub extends io.grpc.stub.AbstractBlockingStub<InitusBlockingStub> {
    private InitusBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected InitusBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new InitusBlockingStub(channel, callOptions);
    }

    public PlexusOuterClass.CertAuthority getCertAuthority(PlexusOuterClass.CertOptions request) {
      // Blocks the calling thread until the reply arrives; a failed call throws a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCertAuthorityMethod(), getCallOptions(), request);
    }
  }
}
