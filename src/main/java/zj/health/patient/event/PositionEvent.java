/*
 * Reports a current position out of a total count, both passed together to the constructor.
 */
package zj.health.patient.event;

public class PositionEvent {
    /**
     * 当前位置
     */
    public int position;
    /**
     * 总数量
     */
    public int count;

    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }

}
