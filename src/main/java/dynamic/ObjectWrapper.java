package dynamic;

/**
 * Wraps any object as an {@link IObjectWrapper} and gives it back.
 */
public final class ObjectWrapper implements IObjectWrapper {

    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * null may be wrapped; unwrap gives it back as null.
     */
    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    /**
     * A null wrapper gives null.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        // The cast throws ClassCastException for any wrapper not made by wrap.
        return wrapper == null ? null : ((ObjectWrapper) wrapper).wrapped;
    }
}
