// Stand-in for Android-PickerView's IPickerViewData: the text a picker shows for a row.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
