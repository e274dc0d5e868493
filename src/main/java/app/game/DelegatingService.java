package app.game;

/**
 * Holds a delegate endpoint and the request handler that goes with it.
 */
public class DelegatingService implements ServiceEndpoint {
    private Guard handler;
    private ServiceEndpoint delegate;

    public DelegatingService(ServiceEndpoint delegate) {
        // Without a handler, a new NoopGuard is used.
        this(delegate, new NoopGuard());
    }

    public DelegatingService(ServiceEndpoint delegate, Guard handler) {
        super();
        this.delegate = delegate;
        this.handler = handler;
    }
}
