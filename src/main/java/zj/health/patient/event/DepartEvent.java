/*
 * Pairs a department's id with its name in public fields set by the constructor.
 */
package zj.health.patient.event;

/**
 * 科室
 *
 */
public class DepartEvent {
    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        super();
        this.id = id;
        this.name = name;
    }
}
