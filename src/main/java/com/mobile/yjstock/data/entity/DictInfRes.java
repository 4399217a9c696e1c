package com.mobile.yjstock.data.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A dictionary entry: an id and its display name. Some lists are built locally with the
 * constructor, others come from the dictionary endpoint. The picker shows the name.
 */
public class DictInfRes implements IPickerViewData {

    private int id;
    private String name;

    public DictInfRes(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows only the name, so two entries with the same name look alike. Tell them
     * apart by id.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
