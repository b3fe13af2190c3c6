/*
 * Pairs an id with a name in public fields set by the constructor.
 */
package zj.health.patient.event;

public class FristAidEvent {
    public long id;
    public String name;

    public FristAidEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
