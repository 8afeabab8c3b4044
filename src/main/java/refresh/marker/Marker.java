package refresh.marker;

/**
 * 标记
 */
public interface Marker {

}
