package internal;

/**
 * The renderer's bitmap descriptor factory.
 */
public interface IBitmapDescriptorFactoryDelegate {
}
