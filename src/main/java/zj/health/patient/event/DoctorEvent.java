/*
 * Pairs a doctor's id with its name in public fields set by the constructor.
 */
package zj.health.patient.event;

/**
 * 医生
 *
 */
public class DoctorEvent {
    public long id;
    public String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
