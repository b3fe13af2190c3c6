/*
 * Pairs an id with a checked flag, both set together by the constructor.
 */
package zj.health.patient.event;

public class CheckEvent {
    public long id;
    public boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
