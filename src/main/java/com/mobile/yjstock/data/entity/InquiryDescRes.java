package com.mobile.yjstock.data.entity;

/**
 * A row of the inquiry detail screen, built locally: a title, its value and the order statuses
 * under which the row is shown. An empty status array means the row is always shown.
 */
public class InquiryDescRes {

    private int id;
    private String field;
    private String desc;
    /**
     * Boxed, so that Arrays.asList(status) is a list of the statuses themselves.
     */
    private Integer[] status;

    /**
     * status may be an empty array, which means the row is always shown. The array is stored as
     * given.
     */
    public InquiryDescRes(int id, String field, String desc, Integer[] status) {
        this.id = id;
        this.field = field;
        this.desc = desc;
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public String getField() {
        return field;
    }

    /**
     * Returns the stored array itself, so changing it changes when the row is shown.
     */
    public Integer[] getStatus() {
        return status;
    }
}
