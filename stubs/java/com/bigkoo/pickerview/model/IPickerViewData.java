// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview): the text an
// OptionsPickerView wheel shows for an item.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
