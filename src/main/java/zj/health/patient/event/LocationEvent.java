/*
 * Holds a position as double-precision latitude and longitude, both set by the constructor.
 */
package zj.health.patient.event;

/**
 * 判断当前位置
 *
 */
public class LocationEvent {
    public double latitude;
    public double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
