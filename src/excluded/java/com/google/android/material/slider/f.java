/*
 * Rebuilds SliderState from a parcel, reading in order two floats into a and d, a Float list into
 * g, a float into r and the first element of a boolean array into x. The writer must produce the
 * same sequence, or the fields get misaligned values.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class f implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);
        sliderState.a = parcel.readFloat();
        sliderState.d = parcel.readFloat();
        ArrayList arrayList = new ArrayList();
        sliderState.g = arrayList;
        parcel.readList(arrayList, Float.class.getClassLoader());
        sliderState.r = parcel.readFloat();
        sliderState.x = parcel.createBooleanArray()[0];
        return sliderState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BaseSlider.SliderState[i];
    }
}
