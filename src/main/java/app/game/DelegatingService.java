package app.game;

/**
 * Holds a delegate endpoint and the guard that goes with it.
 */
public class DelegatingService implements ServiceEndpoint {
    private Guard guard;
    private ServiceEndpoint delegate;

    public DelegatingService(ServiceEndpoint delegate) {
        // Without a guard, a new NoopGuard is used.
        this(delegate, new NoopGuard());
    }

    public DelegatingService(ServiceEndpoint delegate, Guard guard) {
        super();
        this.delegate = delegate;
        this.guard = guard;
    }
}
