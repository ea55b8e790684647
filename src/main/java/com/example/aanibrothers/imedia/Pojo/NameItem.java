package com.example.aanibrothers.imedia.Pojo;

import com.example.aanibrothers.imedia.DBFlow.AppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A stored quote; its type is the one of the GetQuotes group it came in. */
@Table(database = AppDatabase.class)
public class NameItem extends BaseModel {

    @PrimaryKey
    String name, type;

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
