/*
 * Paging contract: restart at the first page, fetch the next, report the end.
 */
package zj.health.patient.ui;

public interface ListPagerRequestListener {
    void requestIndex();

    void requestNext();

    boolean isEnd();
}
