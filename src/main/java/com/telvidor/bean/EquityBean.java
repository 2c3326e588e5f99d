/*
 * A value of name, icon and summary strings that can be built directly or passed through an
 * Android Parcel.
 */
package com.telvidor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EquityBean implements Parcelable {
    private String name;
    private String icon;
    private String summary;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public EquityBean() {
    }

    public EquityBean(String name, String icon, String summary) {
        this.name = name;
        this.icon = icon;
        this.summary = summary;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them: name, icon, summary. Because
     * a Parcel records no field names, reordering either side silently swaps the fields on the
     * receiving end.
     */
    protected EquityBean(Parcel in) {
        name = in.readString();
        icon = in.readString();
        summary = in.readString();
    }

    public static final Creator<EquityBean> CREATOR = new Creator<EquityBean>() {
        @Override
        public EquityBean createFromParcel(Parcel in) {
            return new EquityBean(in);
        }

        @Override
        public EquityBean[] newArray(int size) {
            return new EquityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(summary);
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSummary() {
        return summary;
    }
}
