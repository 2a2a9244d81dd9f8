/*
 * Mutable entity behind the DBPART_BEAN table. Its id is a Long so that null can mark a part not
 * yet stored; DBPartBeanDao fills it with the row id on insert.
 */
package com.lanlera.app.xjbuav.database;

/**
 * A part that the part camera list shows by name.
 */
public class DBPartBean {

    private Long id;
    private String partName;

    public DBPartBean(Long id, String partName) {
        this.id = id;
        this.partName = partName;
    }

    public DBPartBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPartName() {
        return this.partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

}
