/*
 * Holds a medicine's class_id, relation_id, name and flag; since there is no constructor, senders
 * assign each public field directly.
 */
package zj.health.patient.event;

public class MedicineEvent {
    public long class_id;
    public long relation_id;
    public String name;
    public int flag;
}
