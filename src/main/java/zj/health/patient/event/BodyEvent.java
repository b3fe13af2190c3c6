/*
 * Pairs an examination sheet's id with its name in public fields set by the constructor.
 */
package zj.health.patient.event;

/**
 * 检查单
 *
 */
public class BodyEvent {
    public long id;
    public String name;

    public BodyEvent(long id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

}
