package dynamic;

/**
 * An object handed across the map renderer's interface without its type.
 */
public interface IObjectWrapper {
}
