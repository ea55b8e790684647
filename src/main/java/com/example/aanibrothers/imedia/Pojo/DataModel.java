package com.example.aanibrothers.imedia.Pojo;

/** A drawer entry: type 1 is a fixed entry with an icon resource, type 2 a promoted app. */
public class DataModel {

    private final int icon;
    private final String name;
    private final int type;
    private final String packageName;
    private final String iconUrl;

    public DataModel(int icon, String name, int type, String packageName, String iconUrl) {
        this.icon = icon;
        this.name = name;
        this.type = type;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
