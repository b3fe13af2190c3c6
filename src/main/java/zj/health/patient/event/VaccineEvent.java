/*
 * Pairs a vaccine's id with its name in public fields set by the constructor.
 */
package zj.health.patient.event;

public class VaccineEvent {
    public long id;
    public String name;

    public VaccineEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
