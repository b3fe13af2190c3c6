/*
 * Holds an assay sheet's id and name in public fields set by the constructor.
 */
package zj.health.patient.event;

/**
 * 化验单
 *
 */
public class AssayEvent {
    public long id;
    public String name;

    public AssayEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
