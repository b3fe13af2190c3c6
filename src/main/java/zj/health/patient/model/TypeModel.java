/*
 * Gives models a shared int type field, inherited by DetailModel and ListItemActicleModel.
 */
package zj.health.patient.model;

public class TypeModel {

    /**
     * 当前类型
     */
    public int type;
}
