/*
 * Reports a nearby-hospital result in one of two forms: the list constructor fills datas and flag,
 * and the other constructor fills isEmpty and status. The fields of the unused form keep their
 * defaults (null, 0 or false), so a reader has to know which form it received.
 */
package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * 周边医院
 *
 */
public class HospitalPeriheryEvent {
    public List<ListItemHospitalPeriheryModel> datas;
    public int flag;

    public boolean isEmpty;
    public int status;

    public HospitalPeriheryEvent(boolean isEmpty, int status) {
        this.isEmpty = isEmpty;
        this.status = status;
    }

    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> datas, int flag) {
        this.datas = datas;
        this.flag = flag;
    }

}
