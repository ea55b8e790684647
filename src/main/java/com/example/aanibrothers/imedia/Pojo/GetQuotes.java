package com.example.aanibrothers.imedia.Pojo;

import java.util.List;

/** A typed group of the quotes index, such as "Caption" or "English Quotes". */
public class GetQuotes {

    private String type;
    private List<NameItem> name;

    public String getType() {
        return type;
    }

    public List<NameItem> getName() {
        return name;
    }
}
