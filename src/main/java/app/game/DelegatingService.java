package app.game;

/**
 * Holds a delegate endpoint and the request handler that goes with it.
 */
public class DelegatingService implements ServiceEndpoint {
    private RequestHandler handler;
    private ServiceEndpoint delegate;

    public DelegatingService(ServiceEndpoint delegate) {
        // Without a handler, a new DefaultRequestHandler is used.
        this(delegate, new DefaultRequestHandler());
    }

    public DelegatingService(ServiceEndpoint delegate, RequestHandler handler) {
        super();
        this.delegate = delegate;
        this.handler = handler;
    }
}
