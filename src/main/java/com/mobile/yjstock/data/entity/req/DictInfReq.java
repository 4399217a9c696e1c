package com.mobile.yjstock.data.entity.req;

/**
 * Request for a dictionary list, or for a single dictionary text, by its type number.
 */
public class DictInfReq {
    private int dictType;

    /**
     * There is no id field: the type number alone picks the dictionary.
     */
    public DictInfReq(int dictType) {
        this.dictType = dictType;
    }
}
